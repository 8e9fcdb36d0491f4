/*
 * Analytic event for a change to the default event notification time, recording the new setting as
 * given.
 */
package org.valnoria.areabook.domain.analytics.settings

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class DefaultEventNotificationTimeChangedAnalyticEvent(newSetting: String) : AnalyticEvent("Settings - Default Event Notification Time Changed") {

    init {
        // The string is stored unchanged, so its format is whatever the caller passes.
        addAttribute( "Value", newSetting )
    }

}
