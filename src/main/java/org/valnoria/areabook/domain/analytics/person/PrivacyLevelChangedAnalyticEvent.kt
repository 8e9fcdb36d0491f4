/*
 * Builds the event named Country Changed, recording the privacy level before and after the change
 * as readable labels from a private mapping.
 */
package org.valnoria.areabook.domain.analytics.person

import org.valnoria.areabook.data.dto.dataprivacy.PrivacyLevel
import org.valnoria.areabook.domain.analytics.AnalyticEvent

class PrivacyLevelChangedAnalyticEvent(
    previousCountryPrivacyLevel: PrivacyLevel?,
    newCountryPrivacyLevel: PrivacyLevel?
) : AnalyticEvent("Country Changed") {

    init {
        addAttribute("Previous Country Privacy Level", getPrivacyLevelDescription(previousCountryPrivacyLevel))
        addAttribute("New Country Privacy Level", getPrivacyLevelDescription(newCountryPrivacyLevel))
    }

    /**
     * Maps each named level to a fixed label, and null or any other PrivacyLevel falls to else and
     * gives Unknown. For example, previous null with new FULL_ABP is sent as Unknown and Full ABP.
     */
    private fun getPrivacyLevelDescription(privacyLevel: PrivacyLevel?) =
        when (privacyLevel) {
            PrivacyLevel.PROHIBITED -> "Prohibited"
            PrivacyLevel.RESTRICTED_FIELDS_WITH_PRIVACY_NOTICE -> "Restricted Fields with Privacy Notice"
            PrivacyLevel.RESTRICTED_FIELDS -> "Restricted Fields"
            PrivacyLevel.FULL_ABP -> "Full ABP"
            else -> "Unknown"
        }

}
