/*
 * Builds the Compose screen for transferring interactions to a missionary. ScreenContent shows one
 * of two layouts, depending on the view model's mass-transfer flag. One is a selectable
 * interaction list. The other is a scrolling form with three sections: where to send, which
 * interactions, and which teaching records. Each section reads its state from
 * TransferInteractionViewModel flows with collectAsStateWithLifecycle and sends clicks back to
 * that view model's methods. In list-selection mode, each tap updates both
 * TransferInteractionViewModel and InteractionListViewModel, so their selected sets stay in step.
 */
package org.valnoria.areabook.feature.interactions.interaction.transfer

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import org.valnoria.areabook.core.data.dto.interactions.InteractionListType
import org.valnoria.areabook.core.data.dto.interactions.InteractionSummary
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.ui.common.AbpSpacerDivider
import org.valnoria.areabook.core.ui.common.EmptyMessage
import org.valnoria.areabook.core.ui.common.InfoMessage
import org.valnoria.areabook.core.ui.common.LabelValueItem
import org.valnoria.areabook.core.ui.common.PageLoadingProgressIndicator
import org.valnoria.areabook.core.ui.common.SectionHeader
import org.valnoria.areabook.core.ui.common.WarningMessage
import org.valnoria.areabook.core.ui.dialog.DialogHandler
import org.valnoria.areabook.core.ui.extensions.getFullName
import org.valnoria.areabook.core.ui.interactions.getIconDrawableResourceId
import org.valnoria.areabook.core.ui.person.chip.PersonChipList
import org.valnoria.areabook.core.ui.scaffold.AppEditScaffold
import org.valnoria.areabook.core.ui.theme.LocalExtendedColorScheme
import org.valnoria.areabook.core.ui.util.sideGutter
import org.valnoria.areabook.feature.interactions.R
import org.valnoria.areabook.feature.interactions.list.InteractionList
import org.valnoria.areabook.feature.interactions.list.InteractionListTabType
import org.valnoria.areabook.feature.interactions.list.InteractionListViewModel

/**
 * Draws the "which interactions" chips from the map of interactions currently selected for
 * transfer. When two selected entries share an id, a warning appears above the chips.
 */
@Composable
private fun EditableInteractionChipList(
    viewModel: TransferInteractionViewModel,
) {
    val interactionSummaryMap by viewModel.interactionsSelectedForTransferMapFlow.collectAsStateWithLifecycle()
    // Removing the prefix lets a key such as "FR-12" and a plain "12" reduce to the same id.
    val ids = interactionSummaryMap
        .keys
        .map { it.removePrefix("FR-") }
    // Grouping each id by itself makes any group with more than one element a duplicate. In the
    // "FR-12" and "12" example, the group for "12" has size 2.
    val groupedIds = ids
        .groupBy { it }

    // Warn when several selected entries share the same id once the "FR-" prefix is removed
    if (groupedIds.isNotEmpty() && groupedIds.any { it.value.size > 1 }) {
        WarningMessage(stringResource(R.string.transfer_interaction_which_info))
    } else {
        // With no duplicates, a fixed 12dp spacer sits where the warning would go.
        Spacer(Modifier.height(12.dp))
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = sideGutter, end = sideGutter, bottom = 16.dp)
    ) {
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.Top)
        ) {
            // Chips follow the map's iteration order over its values. A chip tap goes to
            // onInteractionClicked with that chip's summary.
            InteractionChips(interactionSummaryMap.values.toList(), viewModel::onInteractionClicked)
        }
    }
}

/**
 * Draws one rounded, clickable chip for an interaction summary. The chip shows the type icon and a
 * display name.
 */
@Composable
private fun InteractionChip(
    interactionSummary: InteractionSummary,
    onClick: (InteractionSummary) -> Unit,
) {
    // Sets the passed summary's selected flag to false on every composition, so any later read of
    // selected on this same instance sees false.
    interactionSummary.apply { selected = false }

    // The branches are checked in order. A direct transfer that also has a new message from the
    // contact still gets the teaching container. The last case reuses the info container, the same
    // as the new-message case.
    val containerColor = when {
        interactionSummary.isDirectTransfer() -> LocalExtendedColorScheme.current.teaching.colorContainer
        interactionSummary.hasNewMessageFromContact -> LocalExtendedColorScheme.current.info.colorContainer
        interactionSummary.isNewNotRepliedInteraction() -> LocalExtendedColorScheme.current.success.colorContainer
        else -> LocalExtendedColorScheme.current.info.colorContainer
    }
    // Uses the same branch order as containerColor, so the label color always comes from the same
    // palette group as the background.
    val labelColor = when {
        interactionSummary.isDirectTransfer() -> LocalExtendedColorScheme.current.teaching.onColorContainer
        interactionSummary.hasNewMessageFromContact -> LocalExtendedColorScheme.current.info.onColorContainer
        interactionSummary.isNewNotRepliedInteraction() -> LocalExtendedColorScheme.current.success.onColorContainer
        else -> LocalExtendedColorScheme.current.info.onColorContainer
    }
    val darkTheme = isSystemInDarkTheme()

    Row(
        modifier = Modifier
            .background(
                color = containerColor,
                shape = RoundedCornerShape(24.dp)
            )
            .padding(start = 6.dp, end = 8.dp, top = 4.dp, bottom = 4.dp)
            .clickable { onClick(interactionSummary) },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon is drawn only when type is non-null. The 8dp spacer after it is always added,
        // so an untyped chip starts with a gap.
        if (interactionSummary.type != null) {
            Image(
                painter = painterResource(interactionSummary.type.getIconDrawableResourceId(darkTheme)),
                contentDescription = null,
                colorFilter = ColorFilter.tint(
                    color = MaterialTheme.colorScheme.primary
                ),

                )
        }

        Spacer(Modifier.width(8.dp))
        // Falls back in order: name, then facebookPageName, then queueName, then the unknown
        // string. ifBlank also treats a whitespace-only name as missing. For example, a name of "
        // " with no page name and queue "Chat" shows "Chat".
        val text = interactionSummary.name.ifBlank { interactionSummary.facebookPageName ?: interactionSummary.queueName ?: stringResource(R.string.unknown) }
        Text(
            text = text,
            style = MaterialTheme.typography.bodySmall,
            color = labelColor,
            modifier = Modifier.padding(start = 0.dp, end = 0.dp, top = 4.dp, bottom = 4.dp)
        )
    }
}

/**
 * Adds one chip per summary, and every chip shares the same click callback.
 */
@Composable
private fun InteractionChips(
    interactionSummaries: List<InteractionSummary>,
    toggleChecked: (InteractionSummary) -> Unit,
) {
    interactionSummaries.forEach {
        InteractionChip(it, toggleChecked)
    }
}

/**
 * Picks between the selectable list and the transfer form, based on isMassTransferSelectionFlow.
 */
@Composable
private fun ScreenContent(
    viewModel: TransferInteractionViewModel,
    listViewModel: InteractionListViewModel,
) {
    val isMassTransferSelection by viewModel.isMassTransferSelectionFlow.collectAsStateWithLifecycle()

    DialogHandler(viewModel)

    if (isMassTransferSelection) {
        // A tap toggles the tapped interaction together with its associated interaction, if
        // getAssociatedInteraction returns one. The new state is the inverse of the tapped item's
        // selected flag, and that state is applied to both items. For example, tapping an
        // unselected item that has an associated one marks both as selected in both view models.
        // The list view model receives the ids.
        InteractionList(
            tabType = InteractionListTabType.Current,
            listType = InteractionListType.Current,
            interactionsFlow = listViewModel.directAndCurrentInteractionsFlow,
            viewModel = listViewModel,
            infoMessageResId = R.string.transfer_interaction_info,
            onInteractionClicked = { interaction, _ ->
                val associatedInteraction = listViewModel.getAssociatedInteraction(interaction)

                val interactions = associatedInteraction?.let { listOf(interaction, associatedInteraction) } ?: listOf(interaction)
                val selected = !interaction.selected
                viewModel.onInteractionToggleSelection(interactionSummaries = interactions, selected = selected)
                listViewModel.onInteractionSelectionToggle(interactions.map { it.id }, selected)
            }
        )
    } else {
        // The form scrolls as a whole, with 8dp top and 16dp bottom padding around the three
        // sections.
        Column(
            modifier = Modifier.run {
                this
                    .verticalScroll(rememberScrollState())
                    .padding(top = 8.dp, bottom = 16.dp)
            }
        ) {
            TransferSection(viewModel)
        }
    }
}

/**
 * Reads the initial selection map on each composition rather than collecting a flow. An empty
 * initial map gives the mass-transfer title, and any entries give the plain transfer title.
 */
@Composable
private fun TitleContent(viewModel: TransferInteractionViewModel) {
    if (viewModel.getInitialInteractionsSelectedForTransferMap().isEmpty())
        Text(stringResource(R.string.mass_transfer))
    else
        Text(stringResource(R.string.transfer))
}

/**
 * Public entry point. It passes the same TransferInteractionViewModel to AppEditScaffold as both
 * viewModel and editViewModel, under the MASS_TRANSFER_INTERACTION screen.
 */
@Composable
fun TransferInteractionScreen(
    viewModel: TransferInteractionViewModel,
    listViewModel: InteractionListViewModel,
) {
    AppEditScaffold(
        screen = NavigationScreen.MASS_TRANSFER_INTERACTION,
        viewModel = viewModel,
        editViewModel = viewModel,
        screenContent = {
            ScreenContent(viewModel, listViewModel)
        },
        title = { TitleContent(viewModel) },
    )
}

/**
 * Stacks the form's sections in a fixed order (destination, interactions, teaching records), with
 * a divider between each pair.
 */
@Composable
private fun TransferSection(viewModel: TransferInteractionViewModel) {
    WhereSection(viewModel)

    AbpSpacerDivider()

    WhichInteractionsSection(viewModel)

    AbpSpacerDivider()

    WhichTeachingRecordsSection(viewModel)
}

@Composable
private fun WhereSection(viewModel: TransferInteractionViewModel) {
    // A null value means no missionary has been picked yet.
    val singleMissionary by viewModel.selectedMissionaryFlow.collectAsStateWithLifecycle()

    SectionHeader(stringResource(R.string.transfer_interaction_where))
    InfoMessage(stringResource(R.string.transfer_interaction_where_info))
    // The value falls back from missionaryFullName to getFullName() to the "select" prompt. With
    // no missionary chosen, the prompt is shown, and tapping asks the view model to start the
    // selection.
    LabelValueItem(
        label = stringResource(R.string.missionary),
        value = singleMissionary?.missionaryFullName ?: singleMissionary?.getFullName() ?: stringResource(R.string.select),
        onClick = { viewModel.onSelectMissionaryClicked() }
    )
}

@Composable
private fun WhichInteractionsSection(viewModel: TransferInteractionViewModel) {
    SectionHeader(stringResource(R.string.transfer_interaction_which))
    EditableInteractionChipList(viewModel)
}

@Composable
private fun WhichTeachingRecordsSection(viewModel: TransferInteractionViewModel) {
    // A null value means the online records are not loaded yet, which is different from an empty
    // list.
    val onlineRecords = viewModel.onlinePeopleToSendFlow.collectAsStateWithLifecycle().value

    // While loading, only a spacer and a progress indicator are drawn. The early return also skips
    // the section header.
    if (onlineRecords == null) {
        Spacer(Modifier.height(32.dp))
        PageLoadingProgressIndicator()
        return
    }

    SectionHeader(stringResource(R.string.transfer_interaction_who))

    Column(
        modifier = Modifier.fillMaxWidth(1f)
    ) {
        // A non-empty list shows a warning followed by person chips that forward taps to
        // onPersonChipClicked. An empty list shows the no-people message instead.
        if (onlineRecords.isNotEmpty()) {
            WarningMessage(stringResource(R.string.transfer_interaction_online_record_info))
            PersonChipList(onlineRecords, { viewModel.onPersonChipClicked(it) }, Modifier.padding(start = 16.dp, end = 16.dp, top = 4.dp))
        } else {
            EmptyMessage(stringResource(R.string.no_people_found))
        }
    }
}
