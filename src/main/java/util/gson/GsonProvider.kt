/*
 * An object-level singleton, created on first access and shared by the network layer and the
 * stored user JSON.
 */
package util.gson

import com.google.gson.Gson

/**
 * The app's one Gson instance.
 */
object GsonProvider {
    private val gson = Gson()

    @JvmStatic
    fun get(): Gson = gson
}
