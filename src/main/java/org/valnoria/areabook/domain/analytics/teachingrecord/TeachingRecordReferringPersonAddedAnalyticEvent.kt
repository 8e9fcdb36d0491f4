/*
 * Records adding a referring person; the only attribute taken from that person is the analytic
 * description of their status.
 */
package org.valnoria.areabook.domain.analytics.teachingrecord

import org.valnoria.areabook.data.entities.Person
import org.valnoria.areabook.domain.analytics.AnalyticEvent

class TeachingRecordReferringPersonAddedAnalyticEvent(
    person: Person,
) : AnalyticEvent(
    name = "Teaching Record - Referring Person Added",
) {
    init {
        addAttribute("Person Status", person.status.analyticDescription)
    }
}
