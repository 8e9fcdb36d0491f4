/*
 * Builds a "person" analytics event for the "country change" action, recording the privacy level
 * before and after the change as labelled text in Info1 and Info2.
 */
package org.valnoria.areabook.core.domain.analytics.person

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute
import org.valnoria.areabook.core.data.dto.dataprivacy.PrivacyLevel

class PrivacyLevelChangedAnalyticEvent(
    previousCountryPrivacyLevel: PrivacyLevel?,
    newCountryPrivacyLevel: PrivacyLevel?,
) : AnalyticEvent("person", "country change") {
    init {
        addTextAttribute(AnalyticTextAttribute.Info1, "Previous Country Privacy Level: ${getPrivacyLevelDescription(previousCountryPrivacyLevel)}")
        addTextAttribute(AnalyticTextAttribute.Info2, "New Country Privacy Level: ${getPrivacyLevelDescription(newCountryPrivacyLevel)}")
    }

    /**
     * Maps each listed PrivacyLevel to a display label. Null and any value not listed fall to
     * "Unknown", so a null previous level produces "Previous Country Privacy Level: Unknown".
     */
    private fun getPrivacyLevelDescription(privacyLevel: PrivacyLevel?): String = when (privacyLevel) {
        PrivacyLevel.PROHIBITED -> "Prohibited"
        PrivacyLevel.RESTRICTED_FIELDS_WITH_PRIVACY_NOTICE -> "Restricted Fields with Privacy Notice"
        PrivacyLevel.RESTRICTED_FIELDS -> "Restricted Fields"
        PrivacyLevel.FULL_ABP -> "Full ABP"
        else -> {
            "Unknown"
        }
    }
}
