/*
 * A small seam between the logging interceptor and its output. AndroidLogAdapter writes each
 * message at debug level under the tag "Retrofit", which the tests read back.
 */
package net.ellazo

import android.util.Log

/**
 * Where the logging interceptor's own lines go.
 */
interface InterceptorConfig {
    fun log(message: String)
}

/**
 * Sends them to the Android log.
 */
class AndroidLogAdapter : InterceptorConfig {
    override fun log(message: String) {
        Log.d("Retrofit", message)
    }
}
