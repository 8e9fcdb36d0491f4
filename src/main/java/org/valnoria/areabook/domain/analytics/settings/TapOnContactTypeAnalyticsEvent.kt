/*
 * Analytic event for selecting a contact type in settings, recording that type as an attribute.
 */
package org.valnoria.areabook.domain.analytics.settings

import org.valnoria.areabook.data.dto.ContactType
import org.valnoria.areabook.domain.analytics.AnalyticEvent

class TapOnContactTypeAnalyticsEvent(contactType: ContactType) : AnalyticEvent("Settings - contact type selected") {

    init {
        // The value comes from ContactType's toString, so the reported text follows however that
        // type renders itself.
        addAttribute("Contact Type", contactType.toString())
    }

}
