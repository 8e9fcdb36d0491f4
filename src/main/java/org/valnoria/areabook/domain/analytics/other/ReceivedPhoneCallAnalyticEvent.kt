/*
 * Records an incoming phone call, with one attribute built by getHasDataString telling whether
 * caller ID was enabled.
 */
package org.valnoria.areabook.domain.analytics.other

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class ReceivedPhoneCallAnalyticEvent(callerIdEnabled: Boolean) : AnalyticEvent("Received phone call") {
    init {
        addAttribute("Caller ID Enabled", getHasDataString(callerIdEnabled))
    }
}
