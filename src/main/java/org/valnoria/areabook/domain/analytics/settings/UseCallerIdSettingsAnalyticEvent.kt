/*
 * Analytic event for toggling the use-caller-ID setting, recording whether it was turned on or
 * off.
 */
package org.valnoria.areabook.domain.analytics.settings

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class UseCallerIdSettingsAnalyticEvent(isTogglingGoogleMapsOn: Boolean) : AnalyticEvent("Settings - Tap on use Caller ID") {

    init {
        // A true isTogglingGoogleMapsOn reports "Toggled ON", and false reports "Toggled OFF".
        addAttribute("Using Caller ID Setting", if (isTogglingGoogleMapsOn) "Toggled ON" else "Toggled OFF")
    }

}
