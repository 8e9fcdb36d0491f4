/*
 * Draws one person's row in the weekly planning people list, with optional commitments, plan items
 * and an add-plans menu under it. WeeklyPlanningPersonItem builds the row from the person item
 * view model's fields. When showDetails is true, it reads commitments and plan items from snapshot
 * maps keyed by person id and starts loads through WeeklyPlanningPeopleListViewModel whenever that
 * person's entry changes. Clicks go to the view model. Every row's add-plans menu reads one shared
 * MutableState that holds the id of the person whose menu is open, so one id's menu is open at a
 * time.
 */
package org.valnoria.areabook.feature.weeklyplanning.peoplelist

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.valnoria.areabook.core.data.dto.commitments.CommitmentInfo
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSettings
import org.valnoria.areabook.core.data.dto.people.ListPerson
import org.valnoria.areabook.core.person.item.PersonItemViewModel
import org.valnoria.areabook.core.ui.commitment.filledStatusIconResId
import org.valnoria.areabook.core.ui.commitment.getStatusColor
import org.valnoria.areabook.core.ui.common.AddButton
import org.valnoria.areabook.core.ui.common.TinyLabel
import org.valnoria.areabook.core.ui.person.PersonItem
import org.valnoria.areabook.core.ui.util.sideGutter
import org.valnoria.areabook.feature.weeklyplanning.PersonPlanItems
import org.valnoria.areabook.feature.weeklyplanning.R

@Composable
fun WeeklyPlanningPersonItem(
    filterSettings: PersonFilterSettings,
    person: ListPerson,
    personItemViewModel: PersonItemViewModel,
    index: Int,
    viewModel: WeeklyPlanningPeopleListViewModel,
    showDetails: Boolean,
    commitmentsMap: SnapshotStateMap<String, List<CommitmentInfo>>,
    planItemsMap: SnapshotStateMap<String, List<org.valnoria.areabook.feature.weeklyplanning.PlanItem>>,
    showEventDialogForPersonIdState: MutableState<String?>,
    onPlansAdded: (() -> Unit)?,
    extraContent: (@Composable (ListPerson) -> Unit)?,
) {
    // Keyed on filterSettings and person, so the fields are computed again only when one of those
    // changes, not on every recomposition.
    val additionalFields = remember(filterSettings, person) {
        personItemViewModel.getAdditionalFields(filterSettings, person)
    }
    // Remembered with the same keys so the same flow is kept and collection does not restart on
    // each recomposition; collectAsStateWithLifecycle collects it only while the lifecycle is at
    // least started.
    val onDemand = remember(filterSettings, person) {
        personItemViewModel.getOnDemandAdditionalFields(filterSettings, person)
    }
    val onDemandAdditionalFields by onDemand.collectAsStateWithLifecycle()

    Column(Modifier.padding(bottom = 16.dp)) {
        // The divider goes between rows only, so the row at index 0 has no line above it.
        if (index != 0) {
            HorizontalDivider()
        }
        // Clicking the person row goes to onPersonClicked, while commitment and plan clicks below
        // have their own handlers.
        PersonItem(
            person = person,
            fieldValues = additionalFields + onDemandAdditionalFields,
            onClick = { viewModel.onPersonClicked(person) },
            topPadding = 0.dp,
            bottomPadding = 8.dp,
            verticalAlignment = Alignment.Top,
        )

        if (showDetails) {
            val commitmentsList = commitmentsMap[person.id] ?: listOf()
            // The effect is keyed on the map entry itself, so it runs on first composition and
            // again whenever the entry for this id is replaced or removed. Keys are compared by
            // equality. The load runs on Dispatchers.Default with the map passed in.
            LaunchedEffect(commitmentsMap[person.id]) {
                withContext(Dispatchers.Default) {
                    viewModel.loadCommitments(person, commitmentsMap)
                }
            }

            val planItems = planItemsMap[person.id] ?: listOf()
            LaunchedEffect(planItemsMap[person.id]) {
                withContext(Dispatchers.Default) {
                    viewModel.loadPlanItems(person, planItemsMap)
                }
            }

            PersonCommitments(
                commitments = commitmentsList.toImmutableList(),
                onCommitmentClick = {
                    viewModel.onCommitmentClicked(person.id, it)
                },
                onAddClick = {
                    viewModel.onAddCommitmentsClicked(person)
                },
                onShowMoreClick = {
                    viewModel.onShowMoreClicked(person)
                },
            )

            PersonPlanItems(
                items = planItems.toImmutableList(),
                onEventClicked = { viewModel.onEventClicked(it.event) },
                onTaskClicked = { viewModel.onTaskClicked(it.task.id) },
                onTaskCompleted = { item, isComplete ->
                    viewModel.onTaskCheckboxChanged(item.task, isComplete)
                    planItemsMap.remove(person.id)
                },
            )

            // The button and its dropdown are shown only with details, so a row without details
            // never opens the menu.
            AddPlanButton(
                viewModel = viewModel,
                showEventDialogForPersonIdState = showEventDialogForPersonIdState,
                personId = person.id,
                onPlansAdded = onPlansAdded,
            )
        }

        // Composed last inside the column, whether or not details are shown.
        extraContent?.invoke(person)
    }
}

@Composable
private fun PersonCommitments(
    commitments: ImmutableList<CommitmentInfo>,
    onCommitmentClick: (CommitmentInfo) -> Unit,
    onAddClick: () -> Unit,
    onShowMoreClick: () -> Unit,
) {
    CommitmentsList(
        commitments = commitments,
        onCommitmentClick = onCommitmentClick,
        onShowMoreClick = onShowMoreClick,
    )
    AddButton(
        text = stringResource(R.string.commitments),
        onClick = { onAddClick() },
        modifier = Modifier.padding(start = sideGutter - 4.dp),
    )
}

@Composable
private fun CommitmentsList(
    commitments: List<CommitmentInfo>,
    onCommitmentClick: (CommitmentInfo) -> Unit,
    onShowMoreClick: () -> Unit,
) {
    // With no commitments nothing is drawn, not even the label.
    if (commitments.isEmpty()) return

    // Plain remember without keys, so the expanded state stays when the commitments list changes,
    // and is lost only when this composable leaves the composition.
    var showAll by remember { mutableStateOf(false) }

    Column(Modifier.padding(start = sideGutter + 8.dp, top = 16.dp, end = sideGutter)) {
        TinyLabel(
            stringResource(R.string.commitments_to_focus_on),
            Modifier.padding(bottom = 4.dp),
        )

        // Only the first three commitments are shown until the list is expanded
        val visibleCommitments = if (showAll) commitments else commitments.take(3)
        visibleCommitments.forEach { commitment ->
            CommitmentRow(commitment, onCommitmentClick)
        }

        // The toggle appears only above three items: with five commitments, three rows show first,
        // and "show more" reveals all five.
        if (commitments.size > 3) {
            if (showAll) {
                Text(
                    text = stringResource(R.string.show_less),
                    modifier = Modifier
                        .clickable { showAll = false }
                        .padding(vertical = 8.dp),
                    color = MaterialTheme.colorScheme.primary,
                    style = MaterialTheme.typography.bodySmall,
                )
            } else {
                Text(
                    text = stringResource(R.string.show_more),
                    modifier = Modifier
                        .clickable {
                            onShowMoreClick()
                            showAll = true
                        }
                        .padding(vertical = 8.dp),
                    color = MaterialTheme.colorScheme.primary,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
    }
}

@Composable
private fun CommitmentRow(
    commitment: CommitmentInfo,
    onCommitmentClick: (CommitmentInfo) -> Unit,
) {
    // Modifier order matters: the top 2dp padding sits outside the clickable area, while the inner
    // 4dp vertical padding is inside it and enlarges the touch target.
    Row(
        modifier = Modifier
            .padding(top = 2.dp)
            .clickable { onCommitmentClick(commitment) }
            .fillMaxWidth()
            .padding(vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon is decorative (null contentDescription), with the drawable and tint both picked
        // from the commitment status.
        Icon(
            painter = painterResource(commitment.status.filledStatusIconResId),
            contentDescription = null,
            modifier = Modifier.size(18.dp),
            tint = commitment.status.getStatusColor(),
        )
        Spacer(Modifier.width(8.dp))
        // The !! throws if a commitment has a null name.
        Text(
            text = commitment.name!!,
            style = MaterialTheme.typography.bodySmall,
        )
    }
}

@Composable
private fun AddPlanButton(
    viewModel: WeeklyPlanningPeopleListViewModel,
    showEventDialogForPersonIdState: MutableState<String?>,
    personId: String,
    onPlansAdded: (() -> Unit)?,
) {
    Column {
        // The click notifies the view model, runs the optional callback, then stores this person's
        // id in the shared state, which opens the DropdownMenu below.
        AddButton(
            text = stringResource(R.string.plans),
            onClick = {
                viewModel.onAddPlansClicked(personId)
                onPlansAdded?.invoke()
                showEventDialogForPersonIdState.value = personId
            },
            modifier = Modifier.padding(start = sideGutter - 4.dp),
        )
        // Expanded only when the shared state equals this row's id; dismissing sets it to null,
        // which closes the menu in every row.
        DropdownMenu(
            expanded = showEventDialogForPersonIdState.value == personId,
            onDismissRequest = { showEventDialogForPersonIdState.value = null },
            offset = DpOffset(sideGutter, 0.dp),
        ) {
            // The content receives the same shared state, so it can close the menu by clearing it.
            AddPlanButtonDropdownContent(showEventDialogForPersonIdState, viewModel)
        }
    }
}
