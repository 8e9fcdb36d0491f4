/*
 * Hilt-injected abstract activity whose screen composes subclass-provided content and then passes
 * its activity-scoped view model to HandleViewModelActions in the same composition.
 */
package org.valnoria.areabook.feature.weeklyplanning.peoplelist

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint
import org.valnoria.areabook.core.ui.actions.HandleViewModelActions

@AndroidEntryPoint
abstract class WeeklyPlanningPeopleListActivity : Hilt_WeeklyPlanningPeopleListActivity() {

    /**
     * viewModels() creates it lazily on first access and keeps it across configuration changes.
     */
    val weeklyPlanningPeopleListViewModel: WeeklyPlanningPeopleListViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        WeeklyPlanningPeopleListScreenContent()
        org.valnoria.areabook.core.ui.actions.HandleViewModelActions(weeklyPlanningPeopleListViewModel)
    }

    @Composable
    abstract fun WeeklyPlanningPeopleListScreenContent()
}
