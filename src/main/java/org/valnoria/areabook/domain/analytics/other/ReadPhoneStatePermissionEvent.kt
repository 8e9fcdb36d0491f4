/*
 * Records the read phone state permission result, turning the granted boolean into the Permission
 * granted attribute through getHasDataString.
 */
package org.valnoria.areabook.domain.analytics.other

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class ReadPhoneStatePermissionEvent(permissionGranted: Boolean) : AnalyticEvent("Other - Read Phone State permission") {
    init {
        addAttribute("Permission granted", getHasDataString(permissionGranted))
    }
}
