/*
 * Analytic event for selecting a preferred language in settings, recording the language ID.
 */
package org.valnoria.areabook.domain.analytics.settings

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class TapOnPreferredLanguageAnalyticsEvent(languageId: Long) : AnalyticEvent("Settings - preferred language selected" ) {

    init {
        // The Long ID is sent in decimal form, for example 3 becomes "3".
        addAttribute( "Language ID", languageId.toString() )
    }

}
