/*
 * Holds one process-wide Context and package name, created lazily under a lock the first time
 * instance is read. The context field is lateinit and must be assigned before isNetworkConnected
 * runs, or reading it throws. isNetworkConnected returns true only when the active network has
 * Wi-Fi, cellular or Ethernet transport, and false when there is no active network.
 */
package com.brirefen.api.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import kotlin.LazyThreadSafetyMode

class AppContext {
    lateinit
    var context: Context

    lateinit var packageName: String

    companion object {
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            AppContext().apply {
                packageName = ""
            }
        }
    }

    fun isNetworkConnected(): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork
        val networkCapabilities = connectivityManager.getNetworkCapabilities(network)
        return networkCapabilities?.let {
            it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    it.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
        } ?: false
    }
}
