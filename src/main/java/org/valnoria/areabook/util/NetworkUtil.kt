/*
 * Reports connectivity and metering from the ConnectivityManager and URI-encodes header values one
 * word at a time.
 */
package org.valnoria.areabook.util

import android.net.ConnectivityManager
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NetworkUtil @Inject constructor (
    private val connectivityManager: ConnectivityManager,
    private val uriWrapper: UriWrapper
){
    fun isOnline(): Boolean {
        // When isMtcFlavor() is true, the network is not checked and the method returns true.
        if (isMtcFlavor()) {
            return true;
        }

        // Missing active network info counts as offline.
        return connectivityManager.activeNetworkInfo?.isConnected == true
    }

    fun isActiveNetworkMetered() = connectivityManager.isActiveNetworkMetered

    fun encodeHeader(value: String): String {
        // After trimming, splitting on single spaces keeps the empty pieces between repeated
        // spaces, so inner runs of spaces survive the rejoin and only the words are encoded.
        return value
            .trim()
            .split(Regex(" ")).dropLastWhile{ it.isEmpty()}.toTypedArray()
            .mapIndexed { _, s -> uriWrapper.encode(s) }.joinToString(" ")
    }

    companion object {
        const val HTTP_UPGRADE_REQUIRED = 426
    }
}
