/*
 * Builds the archive-interaction edit screen: a scaffold around a scrollable column of warnings,
 * section headers and radio-style rows of next-step options, split into an archive-and-block group
 * and an archive-only group. Each row compares its step's id with the id collected from the view
 * model's selected-option flow, and reports taps through optionSelected. The view model owns the
 * selection, so the rows only reflect whatever value the flow emits.
 */
package org.valnoria.areabook.feature.interactions.interaction.archive

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.valnoria.areabook.core.data.dto.interactions.InteractionNextStep
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.ui.common.SectionHeader
import org.valnoria.areabook.core.ui.common.WarningMessage
import org.valnoria.areabook.core.ui.dialog.DialogHandler
import org.valnoria.areabook.core.ui.interactions.displayName
import org.valnoria.areabook.core.ui.scaffold.AppEditScaffold
import org.valnoria.areabook.core.ui.util.sideGutter
import org.valnoria.areabook.feature.interactions.R

@Composable
fun ArchiveInteractionScreen(
    viewModel: ArchiveInteractionViewModel,
) {
    // The same view model fills both the viewModel and editViewModel roles of the scaffold.
    AppEditScaffold(
        viewModel = viewModel,
        editViewModel = viewModel,
        screen = NavigationScreen.ARCHIVE_INTERACTION,
        titleResId = R.string.archive_interaction,
        screenContent = {
            ScreenContent(viewModel)
        }
    )
}

@Composable
private fun ScreenContent(viewModel: ArchiveInteractionViewModel) {

    // Placed before the column so dialogs driven by the view model are handled whatever the scroll
    // position.
    DialogHandler(viewModel)

    Column(
        Modifier.verticalScroll(rememberScrollState())
    ) {
        ScrollableContent(viewModel)
    }
}

@Composable
private fun ScrollableContent(
    viewModel: ArchiveInteractionViewModel,
) {
    // Collected only while the lifecycle is at least started; a new id recomposes every row, and
    // null leaves no row selected.
    val selectedOptionId by viewModel.selectedOptionIdFlow.collectAsStateWithLifecycle()

    WarningMessage(stringResource(R.string.archive_interaction_info))
    SectionHeader(title = stringResource(R.string.archive_and_block))
    WarningMessage(stringResource(R.string.block_interaction_info))

    // Rows are emitted in this list's order, so the order here is the order on screen.
    listOf(
        InteractionNextStep.Member,
        InteractionNextStep.Missionary,
        InteractionNextStep.TrollPrank,
        InteractionNextStep.CrudeVulgar,
        InteractionNextStep.Argumentative,
        InteractionNextStep.RequestToBeBlocked,
    ).onEach { nextStep ->
        ArchiveInteractionRow(selectedOptionId, nextStep, viewModel)
    }

    SectionHeader(title = stringResource(R.string.archive_only))

    // When the interaction has an associated person record, KeepTeachingOnline is added at the top
    // of the archive-only group; otherwise only the four fixed steps appear.
    buildList {
        if (viewModel.isPersonRecordAssociatedWithInteraction) {
            add(InteractionNextStep.KeepTeachingOnline)
        }
        addAll(
            listOf(
                InteractionNextStep.UnableToContact,
                InteractionNextStep.NotInterested,
                InteractionNextStep.UnableToTeach,
                InteractionNextStep.MeetingWithMissionaries,
            )
        )
    }.onEach { nextStep ->
        ArchiveInteractionRow(selectedOptionId, nextStep, viewModel)
    }
}

@Composable
private fun ArchiveInteractionRow(
    selectedNextStepId: Int?,
    nextStep: InteractionNextStep,
    viewModel: ArchiveInteractionViewModel,
) {
    // Selection is by id, not by object identity, so any step whose nextStepId equals the
    // collected id shows as selected.
    val isSelected = selectedNextStepId == nextStep.nextStepId

    Row(
        verticalAlignment = Alignment.Top,
        modifier = Modifier
            .fillMaxWidth()
            .selectable(
                selected = isSelected,
                onClick = { viewModel.optionSelected(nextStep) },
            )
            .padding(horizontal = sideGutter, vertical = 8.dp),
    ) {
        // A null onClick leaves taps to the row's selectable modifier, so one tap fires one
        // optionSelected call.
        RadioButton(
            selected = isSelected,
            onClick = null,
        )
        Text(
            text = nextStep.displayName,
            fontSize = 16.sp,
            modifier = Modifier.padding(start = 16.dp),
        )
    }
}
