/*
 * Forwards a restart call to one of three state-map composables. Each call gets the same captured
 * view model, state map, list and changed flags, plus the composer and flags supplied when the
 * lambda is invoked.
 */
package org.valnoria.areabook.feature.weeklyplanning.peoplelist

import androidx.compose.runtime.Composer
import androidx.compose.runtime.snapshots.SnapshotStateMap

// Restart lambda that recomposes one of the people list composables; classId picks which one.
class NewWeeklyPlanningPeopleListLambda0(
    val viewModel: WeeklyPlanningPeopleListViewModel,
    val stateMap: SnapshotStateMap<*, *>,
    val list: List<*>,
    val changed: Int,
    val classId: Int,
) : (Any?, Any?) -> Any? {

    override fun invoke(composerObject: Any?, flagsObject: Any?): Any? {
        // classId 0 restarts the content and 1 restarts the list. Any other value, not only 2,
        // goes to the sheet. Both arguments must be a Composer and an Int, or the casts throw
        // ClassCastException.
        return when (classId) {
            0 -> {
                val composer = composerObject as Composer
                val intValue = flagsObject as Int
                restartStateMapContent(viewModel, stateMap, list, changed, composer, intValue)
            }
            1 -> {
                val composer = composerObject as Composer
                val intValue = flagsObject as Int
                restartStateMapList(viewModel, stateMap, list, changed, composer, intValue)
            }
            else -> {
                val composer = composerObject as Composer
                val intValue = flagsObject as Int
                restartStateMapSheet(viewModel, stateMap, list, changed, composer, intValue)
            }
        }
    }
}
