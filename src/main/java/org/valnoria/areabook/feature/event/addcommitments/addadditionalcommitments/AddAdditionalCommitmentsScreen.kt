/*
 * Lets the user tick commitments in two lists, a first section and an "other commitments" section,
 * and add a custom commitment through a modal bottom sheet. AddAdditionalCommitmentsScreen gives
 * ScreenContent to AppChildScaffold. ScreenContent shows a loading indicator until dataLoadedFlow
 * is true, then sets up back handling, the sheet and the scrolling list. All state lives in view
 * model flows: addingCustomCommitmentFlow opens the sheet, customCommitmentTextFlow holds the
 * typed text, and ticks from both lists go to onCommitmentChecked. The file-wide opt-in covers the
 * experimental Material 3 bottom sheet API.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package org.valnoria.areabook.feature.event.addcommitments.addadditionalcommitments

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.ui.common.AbpModalBottomSheet
import org.valnoria.areabook.core.ui.common.AbpTextField
import org.valnoria.areabook.core.ui.common.EmptyMessage
import org.valnoria.areabook.core.ui.common.PageLoadingProgressIndicator
import org.valnoria.areabook.core.ui.common.SectionHeader
import org.valnoria.areabook.core.ui.dialog.DialogHandler
import org.valnoria.areabook.core.ui.scaffold.AppChildScaffold
import org.valnoria.areabook.core.ui.util.sideGutter
import org.valnoria.areabook.feature.event.R
import org.valnoria.areabook.feature.event.addcommitments.SelectableCommitmentItem
import org.valnoria.areabook.feature.event.addcommitments.SelectedCommitmentInfo

@Composable
fun AddAdditionalCommitmentsScreen(viewModel: AddAdditionalCommitmentsViewModel) {
    AppChildScaffold(
        viewModel = viewModel,
        screenContent = { ScreenContent(viewModel) },
        screen = NavigationScreen.ADD_ADDITIONAL_COMMITMENTS,
        titleResId = R.string.additional_commitments,
    )
}

@Composable
private fun BottomSheetContent(model: AddAdditionalCommitmentsViewModel) {

    // The sheet state is remembered before the early return, so the call runs on every
    // composition. confirmValueChange sends each requested sheet change, such as a swipe to
    // dismiss, to the view model, which can allow or refuse it.
    val bottomSheetState = rememberModalBottomSheetState(confirmValueChange = model::confirmBottomSheetValueChange)
    val addingCustomCommitment by model.addingCustomCommitmentFlow.collectAsStateWithLifecycle()
    // The sheet appears only while addingCustomCommitmentFlow is true. The Add action in
    // ScrollableContent sets it to true, and the sheet leaves composition once the view model sets
    // it back to false.
    if (!addingCustomCommitment) return

    AbpModalBottomSheet(
        sheetState = bottomSheetState,
    ) {
        BottomSheetHeader(
            onBack = { model.hideBottomSheet() },
            onSave = { model.onSaveCustomCommitmentClicked() },
        )

        val customCommitmentText by model.customCommitmentTextFlow.collectAsStateWithLifecycle()

        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(bottom = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            // Each edit is written straight into the flow, and the field recomposes from that same
            // flow, so the view model always holds the current text. The 255 limit is passed to
            // AbpTextField as maxByteLength.
            AbpTextField(
                value = customCommitmentText,
                onValueChange = { model.customCommitmentTextFlow.value = it },
                placeholder = stringResource(R.string.enter_commitment),
                maxByteLength = 255
            )
        }
    }
}

@Composable
internal fun BottomSheetHeader(
    onBack: () -> Unit,
    onSave: () -> Unit
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        IconButton(
            onClick = { onBack() },
            content = { Icon(imageVector = Icons.Default.Close, contentDescription = null) }
        )

        IconButton(
            onClick = { onSave() },
            content = { Icon(imageVector = Icons.Default.Check, contentDescription = null) }
        )
    }
}

@Composable
private fun ScreenContent(model: AddAdditionalCommitmentsViewModel) {
    DialogHandler(model)

    val dataLoaded by model.dataLoadedFlow.collectAsStateWithLifecycle()
    // While loading, only the dialog handler and the spinner are composed. Back presses are not
    // sent to model.onBack, and the sheet cannot open.
    if (!dataLoaded) {
        PageLoadingProgressIndicator()
        return
    }

    // Once the data is loaded, system back goes to the view model instead of the default handling.
    BackHandler { model.onBack() }

    BottomSheetContent(model)

    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ScrollableContent(model)
    }
}

@Composable
private fun ScrollableContent(model: AddAdditionalCommitmentsViewModel) {
    // If any of the three flows is null, none of the list is shown and the column stays empty.
    val persons = model.personsFlow.collectAsStateWithLifecycle().value ?: return
    val personCommitmentsMap = model.personCommitmentsMapFlow.collectAsStateWithLifecycle().value ?: return
    val commitmentsToShow = model.commitmentsToShowFlow.collectAsStateWithLifecycle().value ?: return

    // filter keeps the original order. For example, five items with two flagged showInFirstSection
    // give two items at the top and three under the header.
    val firstSectionCommitmentsToShow = commitmentsToShow.filter { it.showInFirstSection }
    val additionalSectionCommitmentsToShow = commitmentsToShow.filter { !it.showInFirstSection }

    // Show first section commitments
    firstSectionCommitmentsToShow.forEachIndexed { index, selectedCommitmentInfo ->
        if (index != 0) {
            // Dividers go only between items, so n items get n - 1 dividers.
            HorizontalDivider(modifier = Modifier.padding(horizontal = sideGutter))
        }

        // Only this section passes reportingMode (as hideStatus). The other-commitments list below
        // leaves that parameter at its default.
        SelectableCommitmentItem(
            info = selectedCommitmentInfo,
            persons = persons,
            personCommitmentsMap = personCommitmentsMap,
            selectedCommitmentStatuses = listOf(),
            onCommitmentChecked = model::onCommitmentChecked,
            false,
            false,
            hideStatus = model.reportingMode
        )
    }

    // The header's Add action opens the sheet by writing true into the flow directly, not through
    // a view model method.
    SectionHeader(
        title = stringResource(R.string.other_commitments),
        actionText = stringResource(R.string.add),
        onActionClick = { model.addingCustomCommitmentFlow.value = true },
    )

    if (additionalSectionCommitmentsToShow.isEmpty()) {
        // The message replaces the list only when there are no other commitments. The first
        // section has no such message.
        EmptyMessage(text = stringResource(R.string.no_commitments_added))
    }
    else {
        additionalSectionCommitmentsToShow.forEachIndexed { index, selectedCommitmentInfo ->
            if (index != 0) {
                HorizontalDivider(modifier = Modifier.padding(horizontal = sideGutter))
            }

            // As in the first section, selectedCommitmentStatuses is always an empty list, and
            // ticks go to the same onCommitmentChecked.
            SelectableCommitmentItem(
                info = selectedCommitmentInfo,
                persons = persons,
                personCommitmentsMap = personCommitmentsMap,
                selectedCommitmentStatuses = listOf(),
                onCommitmentChecked = model::onCommitmentChecked,
                false,
                false,
            )
        }
    }
}
