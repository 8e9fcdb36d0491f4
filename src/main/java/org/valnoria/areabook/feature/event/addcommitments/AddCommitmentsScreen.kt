/*
 * Renders the screen for adding commitments to an event. A scaffold hosts a scrolling column that
 * shows the persons as chips, then the commitments split into two sections: those flagged for the
 * first section and additional ones. State comes from the view model's flows, collected with
 * lifecycle awareness. Chip clicks, checking a commitment, status changes, adding additional
 * commitments and back presses are passed to view model methods. Each section returns early and
 * draws nothing while a flow it needs is still null.
 */
package org.valnoria.areabook.feature.event.addcommitments

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.valnoria.areabook.core.data.dto.commitments.SelectedCommitmentStatus
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.ui.common.EmptyMessage
import org.valnoria.areabook.core.ui.common.PageLoadingProgressIndicator
import org.valnoria.areabook.core.ui.common.SectionHeader
import org.valnoria.areabook.core.ui.dialog.DialogHandler
import org.valnoria.areabook.core.ui.person.chip.PersonChipList
import org.valnoria.areabook.core.ui.scaffold.AppChildScaffold
import org.valnoria.areabook.core.ui.util.getSideGutter
import org.valnoria.areabook.feature.event.R

@Composable
fun AddCommitmentsScreen(
    viewModel: AddCommitmentsViewModel,
) {
    // The scaffold gets the content and bottom bar as lambdas, plus the screen identity
    // ADD_COMMITMENTS.
    AppChildScaffold(
        viewModel = viewModel,
        screenContent = { ScreenContent(viewModel) },
        screen = NavigationScreen.ADD_COMMITMENTS,
        bottomBar = {
            StandardBottomBar()
        }
    )
}

@Composable
private fun ScreenContent(viewModel: AddCommitmentsViewModel) {
    // Called before the loading check, so view model dialogs can appear while the page is still
    // loading.
    DialogHandler(viewModel)

    val dataLoaded by viewModel.dataLoadedFlow.collectAsStateWithLifecycle()
    // Only an exact false shows the loader. The early return also skips BackHandler, so back
    // presses reach onBack only once loading has finished.
    if (dataLoaded == false) {
        PageLoadingProgressIndicator()
        return
    }

    // Back presses go to the view model, which decides what leaving the screen does.
    BackHandler {
        viewModel.onBack()
    }

    val scrollState = rememberScrollState()

    Column(
        modifier = Modifier
            .verticalScroll(scrollState)
            .padding(bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ScrollableContent(viewModel)
    }
}

@Composable
private fun FriendsSection(viewModel: AddCommitmentsViewModel) {
    // Until personsFlow emits a non-null list, this section renders nothing.
    val persons = viewModel.personsFlow.collectAsStateWithLifecycle().value ?: return

    PersonChipList(
        persons = persons,
        onPersonChipClicked = viewModel::onPersonChipClicked,
        modifier = Modifier.padding(horizontal = getSideGutter(), vertical = 8.dp),
        maxLines = 3
    )
}

@Composable
private fun ScrollableContent(viewModel: AddCommitmentsViewModel) {
    // Both sections sit in the same scrolling column, with the persons placed above the
    // commitments.
    FriendsSection(viewModel)
    CommitmentsSection(viewModel)
}

@Composable
private fun CommitmentsSection(viewModel: AddCommitmentsViewModel) {
    val persons = viewModel.personsFlow.collectAsStateWithLifecycle().value ?: return
    // The map is re-keyed from person objects to their ids so items can look commitments up by id.
    // If two persons share an id, mapKeys keeps the later entry.
    val personCommitments = viewModel.personCommitmentsMapFlow.collectAsStateWithLifecycle().value?.mapKeys { it.key.id } ?: return
    val commitmentsToShow = viewModel.commitmentsToShowFlow.collectAsStateWithLifecycle().value ?: return
    // The State is kept rather than its value, and each item reads .value when it is built.
    val selectedCommitmentStatuses = viewModel.selectedCommitmentStatusesFlow.collectAsStateWithLifecycle()

    // If any person has a null confirmationDate, the first section becomes "required" with an
    // explanatory note. For example, with two persons where only one is confirmed, the note shows.
    // Otherwise the after-baptism header is used.
    if (persons.any { it.confirmationDate == null }) {
        // SectionHeader has no label slot; the note stands under the header, in its gutter.
        SectionHeader(
            title = stringResource(R.string.commitments_required),
        )
        Text(
            stringResource(R.string.commitment_confirmation_required_no_baptism),
            modifier = Modifier.padding(horizontal = getSideGutter()),
        )
    } else {
        SectionHeader(
            title = stringResource(R.string.after_baptism_commitments)
        )
    }

    // This flag is passed to every item as readOnly.
    val reportPerPerson by viewModel.reportPerPersonFlow.collectAsStateWithLifecycle()

    // Dividers go only between items, because index 0 is skipped. Three flagged commitments draw
    // two dividers.
    commitmentsToShow
        .filter { it.showInFirstSection }
        .forEachIndexed { index, commitment ->
            if (index != 0) HorizontalDivider(
                modifier = Modifier.padding(horizontal = getSideGutter())
            )

            SelectableCommitmentItem(
                info = commitment,
                persons = persons,
                personCommitmentsMap = personCommitments,
                selectedCommitmentStatuses = selectedCommitmentStatuses.value,
                onCommitmentChecked = viewModel::onCommitmentChecked,
                isEventReport = viewModel.reportingMode,
                readOnly = reportPerPerson,
                statusContent = viewModel::onChangeStatus
            )
        }

    Spacer(modifier = Modifier.height(16.dp))
    SectionHeader(
        title = stringResource(R.string.commitments_additional),
        actionText = stringResource(R.string.add),
        onActionClick = viewModel::onAddAdditionalCommitmentsClicked
    )

    // all() is true for an empty list, so an empty commitmentsToShow shows the empty message here
    // as well.
    val noAdditionalCommitments = commitmentsToShow.all { it.showInFirstSection }
    if (noAdditionalCommitments) {
        EmptyMessage(
            text = stringResource(R.string.no_additional_commitments)
        )
    } else {
        // This filter is the complement of the first section's, so each commitment appears in
        // exactly one section.
        commitmentsToShow
            .filter { it.showInFirstSection.not() }
            .forEachIndexed { index, commitment ->
                if (index != 0) HorizontalDivider(
                    modifier = Modifier.padding(horizontal = getSideGutter())
                )

                SelectableCommitmentItem(
                    info = commitment,
                    persons = persons,
                    personCommitmentsMap = personCommitments,
                    selectedCommitmentStatuses = selectedCommitmentStatuses.value,
                    onCommitmentChecked = viewModel::onCommitmentChecked,
                    isEventReport = viewModel.reportingMode,
                    readOnly = reportPerPerson,
                    statusContent = viewModel::onChangeStatus
                )
            }
    }
}
