/*
 * Records sharing an inspiration resource. The contact type is logged through its
 * getAnalyticDescription extension, so the label text comes from that helper and not from this
 * class.
 */
package org.valnoria.areabook.domain.analytics.teachingrecord

import org.valnoria.areabook.data.dto.ContactType
import org.valnoria.areabook.domain.analytics.AnalyticEvent
import org.valnoria.areabook.domain.analytics.getAnalyticDescription

class TeachingRecordSendInspirationSharedAnalyticEvent(
    contactType: ContactType,
) : AnalyticEvent(
    name = "Teaching Record - Send Inspiration Shared",
) {
    init {
        addAttribute("Contact Type", contactType.getAnalyticDescription())
    }
}
