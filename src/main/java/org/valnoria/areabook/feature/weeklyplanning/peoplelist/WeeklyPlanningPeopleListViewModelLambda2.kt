/*
 * Turns one of several view model methods into a single untyped one-argument function by casting
 * the argument to the type that method takes.
 */
package org.valnoria.areabook.feature.weeklyplanning.peoplelist

// Callbacks bound to WeeklyPlanningPeopleListViewModel; classId selects which one runs
class WeeklyPlanningPeopleListViewModelLambda2(
    private val model: WeeklyPlanningPeopleListViewModel,
    private val classId: Int,
) : (Any?) -> Any? {
    /**
     * Cases 0 and 2 call the same method, and any classId other than 0 to 3 goes to
     * updateErrorNotesState; a value of the wrong type makes the cast throw.
     */
    override fun invoke(value: Any?): Any? =
        when (classId) {
            0 -> model.updateError(value as Throwable)
            1 -> model.onSearchTextChanged(value as String)
            2 -> model.updateError(value as Throwable)
            3 -> model.updateErrorPeopleState(value as Throwable)
            else -> model.updateErrorNotesState(value as Throwable)
        }
}
