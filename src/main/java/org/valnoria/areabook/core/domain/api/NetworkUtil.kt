/*
 * Reports whether the device has validated internet access and whether the active network is
 * metered, both on demand and through two state flows. registerCallback seeds the flows from the
 * current state and then keeps them updated from a ConnectivityManager callback that only hears
 * about internet-capable, validated networks. unregisterCallback removes that callback and does
 * nothing if none was registered. encodeHeader percent-encodes header text word by word through
 * UriWrapper.
 */
package org.valnoria.areabook.core.domain.api

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import kotlinx.coroutines.flow.MutableStateFlow
import org.valnoria.areabook.core.logs.Logs

class NetworkUtil(
    private val connectivityManager: ConnectivityManager,
    private val uriWrapper: UriWrapper,
) {

    /**
     * Until registerCallback runs, the flows read offline and metered.
     */
    val onlineFlow = MutableStateFlow(false)
    val activeNetworkMeteredFlow = MutableStateFlow(true)

    private var networkCallback: ConnectivityManager.NetworkCallback? = null

    /**
     * Splits the trimmed text on single spaces, encodes each piece and rejoins with single spaces,
     * so runs of spaces survive as empty pieces; for example " héllo world " becomes "h%C3%A9llo
     * world", and blank input becomes "".
     */
    fun encodeHeader(value: String): String {
        val format = " "
        return value.trim()
        .split(regex = Regex(format))
        .dropLastWhile { it.isEmpty() }
        .map { uriWrapper.encode(it) }
        .joinToString(" ")
    }

    fun isActiveNetworkMetered(): Boolean =
        connectivityManager.isActiveNetworkMetered

    fun isOnline(): Boolean {
        val network = connectivityManager.activeNetwork
        // No capabilities for the active network, including when there is none, counts as offline.
        val actNw = connectivityManager.getNetworkCapabilities(network) ?: return false

        return actNw.hasValidatedInternet()
    }

    private fun NetworkCapabilities.hasValidatedInternet() =
        hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                && hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)

    fun registerCallback() {
        // Seeding first means collectors see the current state before any callback fires.
        onlineFlow.value = isOnline()
        activeNetworkMeteredFlow.value = isActiveNetworkMetered()

        val networkListenerRequest = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            .build()
        networkCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
                onlineFlow.value = networkCapabilities.hasValidatedInternet()
                // Metered status comes from the active network, not from the network whose
                // capabilities changed.
                activeNetworkMeteredFlow.value = isActiveNetworkMetered()
            }

            override fun onLost(network: Network) {
                // Losing a matching network marks the app offline only if no other validated
                // network remains.
                onlineFlow.value = connectivityManager.allNetworks.any { other ->
                    other != network && connectivityManager.getNetworkCapabilities(other)?.hasValidatedInternet() == true
                }
            }
        }
        connectivityManager.registerNetworkCallback(networkListenerRequest, networkCallback!!)
    }

    fun unregisterCallback() {
        try {
            networkCallback?.let { callback ->
                connectivityManager.unregisterNetworkCallback(callback)
            }
        } catch (e: Exception) {
            Logs.e("Error unregistering network callback", e)
        }
    }

    companion object {
        const val HTTP_UPGRADE_REQUIRED = 426 // Http426UpgradeRequired
    }

}
