/*
 * Builds a "pin" / "entered" analytic event whose two text attributes record the given state and
 * whether a fingerprint was used.
 */
package org.valnoria.areabook.feature.authentication.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.analyticDescription
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute

class PinEnteredAnalyticEvent(state: String, isFingerprint: Boolean) : AnalyticEvent("pin", "entered") {

    /**
     * Runs at construction, so every instance has both attributes set.
     */
    init {
        addTextAttribute(AnalyticTextAttribute.Info1, "State: $state")
        addTextAttribute(AnalyticTextAttribute.Info2, "Fingerprint: ${isFingerprint.analyticDescription}")
    }

}
