/*
 * Analytic event for opening a person's teaching record from the home screen's progressing people
 * list, tagged with that person's status.
 */
package org.valnoria.areabook.feature.home.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute
import org.valnoria.areabook.core.data.dto.people.PersonStatus

class OpenTeachingRecordFromProgressingPeopleAnalyticEvent(personStatus: PersonStatus) : AnalyticEvent("home", "tap progressing people person") {
    init {
        // The status is recorded through its analyticDescription, not as the status value itself.
        addTextAttribute(AnalyticTextAttribute.Status, personStatus.analyticDescription)
    }
}
