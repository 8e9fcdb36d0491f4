/*
 * Shows PersonPlanNoteReadOnlyScreen as this activity's content, passing it an activity-scoped
 * view model and drawerViewModel.
 */
package org.valnoria.areabook.feature.teachingrecord.personplannote.readonly

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PersonPlanNoteReadOnlyActivity : Hilt_PersonPlanNoteReadOnlyActivity() {
    /**
     * Created lazily on first access and kept across configuration changes.
     */
    private val viewModel by viewModels<PersonPlanNoteReadOnlyViewModel>()

    @Composable override fun ScreenContent() = PersonPlanNoteReadOnlyScreen(viewModel, drawerViewModel)
}
