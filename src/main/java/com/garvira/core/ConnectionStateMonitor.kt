package com.garvira.core

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Tells the listener, on the main thread, when the device gets or loses its connection to the
 * internet. A monitor made for a lifecycle owner (an activity) stops when that owner is destroyed.
 */
class ConnectionStateMonitor(
    private val context: Context,
    private val listener: ConnectivityListener
) : ConnectivityManager.NetworkCallback() {

    interface ConnectivityListener {
        fun onNetworkAvailable()
        fun onNetworkLost()
    }

    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    /**
     * Network callbacks do not come on the main thread, so each report is posted through this
     * handler to reach the listener there.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    fun enable() {
        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()
        // The callback is unregistered only for an activity (a LifecycleOwner context). With any
        // other context nothing here unregisters it.
        connectivityManager.registerNetworkCallback(request, this)
        (context as? LifecycleOwner)?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                connectivityManager.unregisterNetworkCallback(this@ConnectionStateMonitor)
            }
        })
    }

    /**
     * Reports the current state at once.
     */
    fun checkConnection() {
        // If there is no active network, or no capabilities for it, the state counts as lost.
        val capabilities = connectivityManager.activeNetwork?.let { connectivityManager.getNetworkCapabilities(it) }
        if (capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true) {
            listener.onNetworkAvailable()
        } else {
            listener.onNetworkLost()
        }
    }

    override fun onAvailable(network: Network) {
        mainHandler.post { listener.onNetworkAvailable() }
    }

    // Losing one network is not going offline when another one is there.
    override fun onLost(network: Network) {
        // This re-checks the remaining networks instead of reporting lost. It is posted because
        // checkConnection calls the listener on the caller's thread.
        mainHandler.post { checkConnection() }
    }
}
