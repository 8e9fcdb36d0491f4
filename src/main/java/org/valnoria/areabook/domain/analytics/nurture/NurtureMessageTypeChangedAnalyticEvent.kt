/*
 * Records a change of nurture message type, with the new type's label as its only attribute.
 */
package org.valnoria.areabook.domain.analytics.nurture

import org.valnoria.areabook.data.entities.NurtureMessageType
import org.valnoria.areabook.domain.analytics.AnalyticEvent

class NurtureMessageTypeChangedAnalyticEvent(type: NurtureMessageType) : AnalyticEvent("Nurture - Message type changed") {
    init {
        // Unknown type ids get a label containing the raw id here too.
        addAttribute("Type", type.getAnalyticDescription())
    }
}
