package org.valnoria.areabook.feature.weeklyplanning.peoplelist

import org.valnoria.areabook.core.data.dto.people.ListPerson

/**
 * Suspends until the group service finishes removing the person from the group.
 */
internal suspend fun WeeklyPlanningPeopleListViewModel.removePersonFromList(
    listPerson: ListPerson,
    predefinedGroup: Long,
) {
    groupService.removePersonFromPredefinedGroup(listPerson, predefinedGroup)
}
