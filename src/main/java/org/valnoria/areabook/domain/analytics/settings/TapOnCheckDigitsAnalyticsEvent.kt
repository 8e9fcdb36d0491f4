/*
 * Analytic event for selecting caller ID check digits in settings, recording the selection.
 */
package org.valnoria.areabook.domain.analytics.settings

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class TapOnCheckDigitsAnalyticsEvent(checkDigit: String) : AnalyticEvent("Settings - Caller ID Check Digits selected") {

    init {
        // The check digit string is passed through unchanged as the attribute value.
        addAttribute("Check digit", checkDigit)
    }

}
