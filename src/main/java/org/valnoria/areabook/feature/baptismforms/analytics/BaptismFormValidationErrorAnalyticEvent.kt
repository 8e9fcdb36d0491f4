/*
 * Builds the analytic event for a baptism form validation error. Its only attribute is the error's
 * label from the analyticDescription extension.
 */
package org.valnoria.areabook.feature.baptismforms.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute
import org.valnoria.areabook.core.data.dto.baptismform.BaptismFormValidationErrorType

class BaptismFormValidationErrorAnalyticEvent(errorType: BaptismFormValidationErrorType): AnalyticEvent("bap form", "validation err") {
    init {
        // The label is attached during construction, so every instance carries exactly one Type
        // attribute.
        addTextAttribute(AnalyticTextAttribute.Type, errorType.analyticDescription)
    }
}
