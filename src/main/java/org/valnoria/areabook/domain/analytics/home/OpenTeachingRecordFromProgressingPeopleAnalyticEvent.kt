/*
 * Logs opening a teaching record from the home progressing-people list. It tags the event with the
 * person's status, stored under "Status" as that status's analyticDescription.
 */
package org.valnoria.areabook.domain.analytics.home

import org.valnoria.areabook.data.dto.people.PersonStatus
import org.valnoria.areabook.domain.analytics.AnalyticEvent

class OpenTeachingRecordFromProgressingPeopleAnalyticEvent(personStatus: PersonStatus) : AnalyticEvent(
    name = "Home - Open teaching record from progressing people list"
) {
    init {
        addAttribute("Status", personStatus.analyticDescription)
    }
}
