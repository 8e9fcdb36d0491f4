/*
 * Shows a checklist of all background info tags inside the edit scaffold, built only from the view
 * model's state flows. Until the loaded flag is true, only a progress indicator appears. After
 * that, each tag becomes a checkbox whose tap is passed back to the view model.
 */
package org.valnoria.areabook.feature.teachingrecord.backgroundinfotags

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.ui.common.LabeledCheckbox
import org.valnoria.areabook.core.ui.common.PageLoadingProgressIndicator
import org.valnoria.areabook.core.ui.dialog.DialogHandler
import org.valnoria.areabook.core.ui.scaffold.AppEditScaffold

@Composable
fun SelectBackgroundInfoTagsScreen(
    viewModel: SelectBackgroundInfoTagsViewModel
) {
    AppEditScaffold(
        viewModel,
        viewModel,
        {
            DialogHandler(viewModel)

            // Lifecycle-aware collection stops reading the flows while the screen is below the
            // started state.
            val dataLoaded by viewModel.dataLoadedFlow.collectAsStateWithLifecycle()
            val personBackgroundTags by viewModel.personBackgroundTagsFlow.collectAsStateWithLifecycle()
            val allBackgroundInfoTags by viewModel.allBackgroundInfoTagsFlow.collectAsStateWithLifecycle()

            if (!dataLoaded) {
                PageLoadingProgressIndicator()
                // Leaves only this content lambda; because dataLoaded is read as state, the lambda
                // recomposes and draws the list once it becomes true.
                return@AppEditScaffold
            }

            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {

                allBackgroundInfoTags.forEach { viewBean ->
                    // A tag is checked when the person already has a tag with the same id
                    val checked = personBackgroundTags.any { it.id == viewBean.id }
                    // The checkbox keeps no state of its own, so it shows a tap's result only
                    // after the view model changes personBackgroundTagsFlow.
                    LabeledCheckbox(
                        label = viewBean.displayString,
                        checked = checked,
                        onCheckedChange = {
                            viewModel.onBackgroundTagTap(viewBean, it)
                        }
                    )
                }

            }
        },
        NavigationScreen.EDIT_BACKGROUND_INFO_TAGS,
    )
}
