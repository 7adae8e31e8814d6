/*
 * Registers a network callback with the system connectivity service as soon as it is constructed,
 * and forwards each availability or loss event to the added listeners without saying which network
 * changed. Listeners sit in a copy-on-write list, so one can be added while events are being
 * delivered without disturbing the loop in progress.
 */
package app.network.connectivity

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import java.util.concurrent.CopyOnWriteArrayList

class ConnectivityMonitor(context: Context) {
    private val listeners = CopyOnWriteArrayList<ConnectivityListener>()

    private val networkCallback =
        object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                super.onAvailable(network)
                logD { "AdNetworkConnectivity Network available" }
                notifyListeners()
            }

            override fun onLost(network: Network) {
                super.onLost(network)
                logD { "AdNetworkConnectivity Network onLost" }
                notifyListeners()
            }
        }

    init {
        // Needs a Context that can supply the connectivity service; the cast fails otherwise.
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        manager.registerNetworkCallback(NetworkRequest.Builder().build(), networkCallback)
    }

    /**
     * A listener only hears events raised after it is added.
     */
    fun addListener(listener: ConnectivityListener) {
        listeners.add(listener)
    }

    private fun notifyListeners() {
        val list = listeners
        // Skips the loop when nobody has subscribed yet.
        if (list.isEmpty()) return
        list.forEach { it.onNetworkChanged() }
    }
}
