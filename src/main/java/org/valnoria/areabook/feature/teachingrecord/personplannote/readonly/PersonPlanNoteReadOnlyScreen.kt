/*
 * Shows one person plan note as read-only Compose content, with edit and delete toolbar actions.
 * The entry composable passes the view model to the app's child drawer scaffold, along with its
 * screen id and the body, title and actions lambdas. The body collects the note flow and shows a
 * scrollable column of label/value rows once a note is present. Toolbar clicks only forward to the
 * view model's menu callbacks, so what edit and delete do is decided there.
 */
package org.valnoria.areabook.feature.teachingrecord.personplannote.readonly

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import org.valnoria.areabook.core.extensions.formatDateMedium
import org.valnoria.areabook.core.extensions.formatTime
import org.valnoria.areabook.core.extensions.toLocalDateTime
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.ui.common.AbpSelectionContainer
import org.valnoria.areabook.core.ui.common.LabelValueItem
import org.valnoria.areabook.core.ui.common.PageLoadingProgressIndicator
import org.valnoria.areabook.core.ui.common.ToolbarMenuItem
import org.valnoria.areabook.core.ui.common.ToolbarMenuItems
import org.valnoria.areabook.core.ui.dialog.DialogHandler
import org.valnoria.areabook.core.ui.drawer.DrawerViewModel
import org.valnoria.areabook.core.ui.scaffold.AppChildDrawerScaffold
import org.valnoria.areabook.database.entities.PersonPlanNote
import org.valnoria.areabook.feature.teachingrecord.R

@Composable
fun PersonPlanNoteReadOnlyScreen(
    viewModel: PersonPlanNoteReadOnlyViewModel,
    drawerViewModel: DrawerViewModel,
) {
    AppChildDrawerScaffold(
        viewModel,
        drawerViewModel,
        NavigationScreen.PERSON_PLAN_NOTE_READ_ONLY,
        { ScreenContent(viewModel) },
        title = { Text(stringResource(R.string.person_plan_note)) },
        actions = { ToolbarActions(viewModel) },
    )
}

@Composable
private fun ScreenContent(
    model: PersonPlanNoteReadOnlyViewModel,
) {
    // Called before the early return below, so it is part of every composition of the body,
    // including while the note is still loading.
    DialogHandler(model)

    // Show a loading indicator until the note has been loaded
    val personPlanNote = model.personPlanNoteFlow.collectAsStateWithLifecycle().value ?: run { PageLoadingProgressIndicator(); return }

    // The scroll state is remembered, so the scroll position survives recomposition when the flow
    // emits an updated note.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ScrollableContent(personPlanNote)
    }
}

@Composable
private fun ScrollableContent(
    personPlanNote: PersonPlanNote
) {
    // Only the description is wrapped in AbpSelectionContainer; the date, time and last-modified
    // rows sit outside it.
    AbpSelectionContainer {
        LabelValueItem(stringResource(R.string.description), personPlanNote.note)
    }

    // A null date gives a single Date row with the unscheduled text in place of the date and time
    // pair.
    if (personPlanNote.date == null) {
        LabelValueItem(stringResource(R.string.date), stringResource(R.string.unscheduled))
    } else {
        // Date and time each take weight 1f, so they split the row's width equally.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            LabelValueItem(
                label = stringResource(R.string.date),
                value = personPlanNote.date!!.formatDateMedium(),
                modifier = Modifier.weight(1f)
            )

            LabelValueItem(
                label = stringResource(R.string.time),
                value = personPlanNote.date!!.toLocalDateTime().formatTime(),
                modifier = Modifier.weight(1f)
            )
        }
    }

    // The last-modified row is omitted entirely when modBy is null.
    personPlanNote.modBy?.let {
        LabelValueItem(stringResource(R.string.last_modified_by), it)
    }
}

@Composable
private fun ToolbarActions(model: PersonPlanNoteReadOnlyViewModel) {
    // Edit is shown as an icon button, while delete goes in the overflow menu.
    ToolbarMenuItems(
        listOf(
            ToolbarMenuItem.Icon(Icons.Default.Edit, stringResource(R.string.edit), onClick = {
                model.onMenuEditItemSelected()
            }),
            ToolbarMenuItem.OverflowMenuItem(stringResource(R.string.delete), action = {
                model.onMenuDeleteItemSelected()
            }),
        )
    )
}
