/*
 * Shows a scrollable checklist of all custom groups inside the edit scaffold, ticks each group
 * whose id is in the person's group list, and passes every toggle to the view model. Nothing is
 * listed until dataLoadedFlow is true, and a progress indicator shows until then. Both group lists
 * are collected as lifecycle-aware state, so the checkboxes recompose whenever either flow emits.
 */
package org.valnoria.areabook.feature.groups.select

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
import org.valnoria.areabook.database.entities.CustomGroup

@Composable
fun SelectGroupsScreen(
    viewModel: SelectGroupsViewModel
) {
    // One view model fills both the screen and edit roles of the scaffold, so its type must
    // satisfy both parameters.
    AppEditScaffold(
        viewModel = viewModel,
        editViewModel = viewModel,
        screenContent = {
            ScreenContent(
                model = viewModel
            )
        },
        screen = NavigationScreen.SELECT_GROUPS,
        toolbarActionsContent = {}
    )
}

@Composable
private fun ScreenContent(
    model: SelectGroupsViewModel
) {
    // DialogHandler runs before the loading check, so model dialogs can still appear while data is
    // loading.
    DialogHandler(model)

    val dataLoaded by model.dataLoadedFlow.collectAsStateWithLifecycle()
    if (!dataLoaded) {
        PageLoadingProgressIndicator()
        return
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .verticalScroll(rememberScrollState())
    ) {
        ScrollableContent(
            model = model
        )
    }
}

@Composable
private fun ScrollableContent(
    model: SelectGroupsViewModel
) {
    val allSelectGroupsFlow by model.allSelectGroupsFlow.collectAsStateWithLifecycle()
    val personSelectGroupsFlow by model.personSelectGroupsFlow.collectAsStateWithLifecycle()
    allSelectGroupsFlow.forEach { group: CustomGroup ->
        val groupName = group.name ?: ""
        // Matching is by id, not object equality, so a group in the person's list with other
        // differing fields still counts as checked.
        val isChecked = personSelectGroupsFlow.any { d -> d.id == group.id }
        LabeledCheckbox(
            label = groupName,
            checked = isChecked,
            onCheckedChange = { model.onSelectGroupClicked(group, it) },
        )
    }
}
