/*
 * Binds a view model and a person into one callable with no arguments. classId 0, 1 and 2 pick the
 * person, new-person and plan handlers, and any other id picks the menu handler.
 */
package org.valnoria.areabook.feature.weeklyplanning.peoplelist

import org.valnoria.areabook.core.data.dto.people.ListPerson

// Shared lambda holder; classId selects which lambda body runs.
class WeeklyPlanningPersonItemKtSyntheticLambda11(
    val model: WeeklyPlanningPeopleListViewModel,
    val person: ListPerson,
    val classId: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        return when (classId) {
            0 -> onPersonClick(person, model)
            1 -> onNewPersonItemClick(person, model)
            2 -> onPersonPlanClick(person, model)
            else -> onPersonMenuClick(person, model)
        }
    }
}
