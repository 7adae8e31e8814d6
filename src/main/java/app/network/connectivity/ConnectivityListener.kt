/*
 * Single-method callback, usable as a lambda, that ConnectivityMonitor calls on network changes.
 */
package app.network.connectivity

fun interface ConnectivityListener {
    fun onNetworkChanged()
}
