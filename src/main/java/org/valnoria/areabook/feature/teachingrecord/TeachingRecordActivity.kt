/*
 * Hosts the teaching record screen by obtaining six view models scoped to this activity and
 * passing them, together with the inherited drawer view model, to the TeachingRecordScreen
 * composable, which draws the UI.
 */
package org.valnoria.areabook.feature.teachingrecord

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint
import org.valnoria.areabook.core.person.item.PersonItemViewModel
import org.valnoria.areabook.core.person.timeline.PersonTimelineViewModel
import org.valnoria.areabook.feature.teachingrecord.profile.TeachingRecordProfileViewModel
import org.valnoria.areabook.feature.teachingrecord.progress.TeachingRecordProgressViewModel
import org.valnoria.areabook.feature.teachingrecord.timeline.TeachingRecordTimelineViewModel

/**
 * Hilt injects this activity, so the view models below can be built by Hilt through the default
 * view model factory.
 */
@AndroidEntryPoint
class TeachingRecordActivity: Hilt_TeachingRecordActivity() {

    /**
     * Each delegate creates its view model lazily on first access and keeps it across
     * configuration changes.
     */
    private val viewModel: TeachingRecordViewModel by viewModels()
    private val profileViewModel: TeachingRecordProfileViewModel by viewModels()
    private val personItemViewModel: PersonItemViewModel by viewModels()
    private val progressViewModel: TeachingRecordProgressViewModel by viewModels()
    private val timelineViewModel: TeachingRecordTimelineViewModel by viewModels()
    private val personTimelineViewModel: PersonTimelineViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        // Recomposition gets the same instances back from the delegates, so screen state lives in
        // them rather than being rebuilt.
        TeachingRecordScreen(
            viewModel = viewModel,
            drawerViewModel = drawerViewModel,
            profileViewModel = profileViewModel,
            progressViewModel = progressViewModel,
            timelineViewModel = timelineViewModel,
            personTimelineViewModel = personTimelineViewModel,
            personItemViewModel = personItemViewModel,
        )
    }

}
