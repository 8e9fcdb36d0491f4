/*
 * Renders a lesson-principles report screen whose state all lives in AddPrinciplesReportViewModel.
 * Each composable collects the flows it needs with collectAsStateWithLifecycle and sends taps back
 * to the view model's handlers, so the UI only mirrors view-model state and never keeps its own.
 * ScreenContent first sets up dialogs, back handling and the optional person-principle bottom
 * sheet, then a scrolling column of person chips, principle checkboxes and commitment sections.
 * Most sections return early while a flow they need is still null, so they appear only once data
 * has arrived.
 */
package org.valnoria.areabook.feature.event.addprinciples.addprinciplesreport

import org.valnoria.areabook.core.data.dto.commitments.CommitmentInfo
import org.valnoria.areabook.core.ui.scaffold.ChildNavigationIcon
import org.valnoria.areabook.core.ui.scaffold.AppTopAppBar
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.valnoria.areabook.core.data.dto.commitments.SelectedCommitmentStatus
import org.valnoria.areabook.core.data.dto.event.TeachingItemInfo
import org.valnoria.areabook.core.data.dto.people.PersonInfoAndStatusContainer
import org.valnoria.areabook.core.data.dto.principle.LessonPrinciple
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.ui.common.SectionHeader
import org.valnoria.areabook.core.ui.dialog.DialogHandler
import org.valnoria.areabook.core.ui.person.chip.PersonChipList
import org.valnoria.areabook.core.ui.scaffold.AppChildScaffold
import org.valnoria.areabook.core.ui.util.sideGutter
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.feature.event.R
import org.valnoria.areabook.feature.event.addcommitments.SelectableCommitmentItem
import org.valnoria.areabook.feature.event.addcommitments.SelectedCommitmentInfo
import org.valnoria.areabook.feature.event.addprinciples.bottomsheet.PersonPrincipleBottomSheet

@Composable
fun AddPrinciplesReportScreen(
    viewModel: AddPrinciplesReportViewModel
) {

    // The back icon calls the dispatcher's onBackPressed, which reaches the always-enabled
    // BackHandler in ScreenContent, so the icon and system back both end in model.onBack.
    AppChildScaffold(
        viewModel = viewModel,
        screenContent = { ScreenContent(viewModel) },
        screen = NavigationScreen.ADD_LESSON_PRINCIPLES,
        // AppChildScaffold takes no title content, so its top bar is given whole: the same bar
        // with the lesson name as title.
        topBar = {
            val onBackPressedDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
            AppTopAppBar(
                navigationIconContent = { ChildNavigationIcon(onBackIconClicked = { onBackPressedDispatcher?.onBackPressed() }) },
                titleContent = { TitleContent(viewModel) },
            )
        },
    )
}

/**
 * The title follows lessonNameFlow and recomposes whenever the lesson name changes.
 */
@Composable
private fun TitleContent(model: AddPrinciplesReportViewModel) {
    val lessonName: String by model.lessonNameFlow.collectAsStateWithLifecycle()
    Text(lessonName)
}

@Composable
private fun ScreenContent(
    model: AddPrinciplesReportViewModel
) {
    DialogHandler(model)

    // Enabled unconditionally, so system back never leaves the screen directly; model.onBack
    // decides what happens.
    BackHandler(true) {
        model.onBack()
    }

    // Placed outside the scrolling column; it emits nothing unless a principle is being changed.
    BottomSheetContent(model)

    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        ScrollableContent(model)

    }
}

/**
 * Has no layout of its own, so the chips, principles and commitment sections stack directly in
 * ScreenContent's scrolling Column.
 */
@Composable
private fun ScrollableContent(model: AddPrinciplesReportViewModel) {
    PeopleChips(model)

    LessonPrinciples(model)
}

@Composable
private fun PeopleChips(model: AddPrinciplesReportViewModel) {
    val persons: List<PersonInfoAndStatusContainer>? by model.personsFlow.collectAsStateWithLifecycle()
    // A null list means the persons have not loaded yet, so no chip row is drawn.
    if (persons == null) return

    PersonChipList(
        persons = persons!!,
        onPersonChipClicked = { container -> model.onPersonChipTapped(container) },
        modifier = Modifier.padding(horizontal = sideGutter, vertical = 8.dp),
        maxLines = 2
    )
}

@Composable
private fun LessonPrinciples(model: AddPrinciplesReportViewModel) {
    val lessonPrinciples: List<LessonPrinciple>? by model.lessonPrinciplesFlow.collectAsStateWithLifecycle()

    val checkedPrinciplesMap: Map<String, Boolean>? by model.principlesCheckboxMapFlow.collectAsStateWithLifecycle()

    // Keyed by person id
    val personPrinciplesMap: Map<String, List<TeachingItemInfo>> by model.selectedPrinciplesPerPersonMapFlow.collectAsStateWithLifecycle()
    val persons: List<Person>? by model.personsFlow.collectAsStateWithLifecycle()

    val checkedAdditionalCommitments: List<SelectedCommitmentInfo>? by model.additionalCommitmentsFlow.collectAsStateWithLifecycle()

    // Nothing in this section renders until principles, the checkbox map and persons have all
    // loaded; the per-person map flow is non-null and needs no check.
    if (lessonPrinciples == null || checkedPrinciplesMap == null || persons == null) return

    // The header action flips by count: with 3 principles and a map of {a: true, b: true, c:
    // false}, 2 is not 3, so it reads "select all"; with all three true it reads "unselect all".
    // With no principles, 0 equals 0 and it also reads "unselect all".
    val numberOfCheckedPrinciples = checkedPrinciplesMap!!.count { it.value }
    val everyPrincipleChecked = numberOfCheckedPrinciples == lessonPrinciples!!.size

    SectionHeader(
        title = stringResource(R.string.principles),
        actionText = if (everyPrincipleChecked) stringResource(R.string.unselect_all) else stringResource(R.string.select_all),
        onActionClick = { model.onSelectAllPrinciplesTapped() },
    )

    Column(
        modifier = Modifier
            .padding(horizontal = sideGutter),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        lessonPrinciples!!.forEachIndexed { index, currentLessonPrinciple ->
            val isPrincipleChecked = checkedPrinciplesMap!![currentLessonPrinciple.teachingItemId] ?: false

            // Tapping anywhere on the row passes the negated current state, which matches what the
            // Checkbox's own onCheckedChange reports, so both paths toggle the same way.
            Row(modifier = Modifier
                .padding(vertical = 12.dp)
                .clickable {
                    model.onPrincipleCheckBoxTapped(currentLessonPrinciple, !isPrincipleChecked)
                },
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start) {

                Checkbox(
                    checked = isPrincipleChecked,
                    onCheckedChange = { isChecked ->
                        model.onPrincipleCheckBoxTapped(currentLessonPrinciple, isChecked)
                    },
                )

                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier.padding(top= 12.dp),
                ) {
                    Text(
                        text = currentLessonPrinciple.name ?: stringResource(R.string.principle),
                        style = MaterialTheme.typography.titleMedium
                    )

                    // In per-person mode, the row lists the persons assigned this principle.
                    // Otherwise it passes no persons and only the checked state as taught.
                    if (model.perPerson) {
                        // A person is included when their entry in personPrinciplesMap has an item
                        // whose id equals this principle's teachingItemId. For example, with
                        // A→[p1] and B→[p2], the row for p1 lists only A, and a person with no
                        // entry is left out.
                        val principleAssignedPeople = persons!!.filter { person ->
                            val personPrincipleList = personPrinciplesMap[person.id]
                            personPrincipleList?.firstOrNull{ it.id == currentLessonPrinciple.teachingItemId } != null
                        }

                        PrincipleReportPeopleInfo(
                            principleAssignedPeople,
                            currentLessonPrinciple,
                            onChangePrincipleTapped = { lessonPrinciple -> model.onChangePrincipleTapped(lessonPrinciple) }
                        )
                    } else {
                        PrincipleReportPeopleInfo(
                            null,
                            currentLessonPrinciple,
                            onChangePrincipleTapped = { lessonPrinciple -> model.onChangePrincipleTapped(lessonPrinciple) },
                            taught = isPrincipleChecked
                        )
                    }
                }

            }

            // Dividers go only between rows, never after the last one.
            if (index != lessonPrinciples!!.lastIndex) {
                HorizontalDivider()
            }
        }
    }

    AssociatedCommitments(model)

    // An empty additional list shows a button to add commitments, and a non-empty list shows the
    // AdditionalCommitments section, whose header offers the same add action. While the flow is
    // still null, neither appears.
    if (checkedAdditionalCommitments != null && checkedAdditionalCommitments!!.isEmpty()) {
        OutlinedButton(
            onClick = {
                model.onAddCommitmentsClicked()
            },
            modifier = Modifier.padding(sideGutter, 32.dp),
            content = { Text(stringResource(R.string.add_additional_commitments)) },
        )
    }

    if (checkedAdditionalCommitments != null && checkedAdditionalCommitments!!.isNotEmpty()) {
        AdditionalCommitments(model)
    }

}

/**
 * Shows the commitments tied to the lesson's principles, but only when there are commitments, at
 * least one person, and at least one person without a confirmationDate.
 */
@Composable
private fun AssociatedCommitments(model: AddPrinciplesReportViewModel) {
    val persons: List<Person>? by model.personsFlow.collectAsStateWithLifecycle()
    val associatedCommitments: List<SelectedCommitmentInfo>? by model.associatedCommitmentsFlow.collectAsStateWithLifecycle()
    val commitmentStatusPerPersonMap: Map<Person, List<CommitmentInfo>>? by model.personCommitmentsMapFlow.collectAsStateWithLifecycle()
    if (commitmentStatusPerPersonMap == null) return

    // Re-keys the Person-keyed map by person id, which is the form SelectableCommitmentItem takes.
    // If two Person keys share an id, the later entry overwrites the earlier one.
    val selectedPersonCommitmentsMap = mutableMapOf<String, List<CommitmentInfo>>()
    commitmentStatusPerPersonMap!!.entries.forEach { entry ->
        selectedPersonCommitmentsMap[entry.key.id] = entry.value
    }

    val selectedPersonCommitments: List<SelectedCommitmentStatus> by model.selectedCommitmentStatusesFlow.collectAsStateWithLifecycle()
    val sameCommitmentForAllPeople: Boolean by model.sameForAllFlow.collectAsStateWithLifecycle()

    if (associatedCommitments == null || associatedCommitments!!.isEmpty()) return
    // The empty-persons check comes before the all() test, which would be true on an empty list;
    // either way the section stays hidden.
    if (persons == null || persons!!.isEmpty()) return

    val allPersonsConfirmed = persons!!.all { person -> person.confirmationDate != null }

    if (allPersonsConfirmed) return

    SectionHeader(stringResource(R.string.associated_commitments), modifier = Modifier.padding(top = 16.dp))

    Column(
        modifier = Modifier
            .padding(horizontal = sideGutter),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Items can be edited only while sameForAllFlow is true; otherwise readOnly is set.
        // Checkbox changes go to onCommitmentChecked, and status changes send the person ids,
        // commitment id and new status to onChangeStatus.
        associatedCommitments!!.forEachIndexed { index, selectedCommitmentInfo ->
            SelectableCommitmentItem(
                info = selectedCommitmentInfo,
                persons = persons!!,
                personCommitmentsMap = selectedPersonCommitmentsMap,
                selectedCommitmentStatuses = selectedPersonCommitments,
                onCommitmentChecked = { isChecked, checkedSelectedCommitmentInfo ->
                    model.onCommitmentChecked(
                        isChecked,
                        checkedSelectedCommitmentInfo
                    )
                },
                isEventReport = true,
                readOnly = !sameCommitmentForAllPeople,
                statusContent = { personIds, commitmentId, newStatus ->
                    model.onChangeStatus(personIds, commitmentId, newStatus)
                }
            )

            // Dividers go only between items, never after the last one.
            if (index != associatedCommitments!!.lastIndex) {
                HorizontalDivider()
            }
        }
    }
}

/**
 * Works like AssociatedCommitments but draws the additional-commitments list, with the same hiding
 * rules and the same person-id re-keying.
 */
@Composable
private fun AdditionalCommitments(model: AddPrinciplesReportViewModel) {
    val persons: List<Person>? by model.personsFlow.collectAsStateWithLifecycle()
    val additionalCommitments: List<SelectedCommitmentInfo>? by model.additionalCommitmentsFlow.collectAsStateWithLifecycle()
    val commitmentStatusPerPersonMap: Map<Person, List<CommitmentInfo>>? by model.personCommitmentsMapFlow.collectAsStateWithLifecycle()
    if (commitmentStatusPerPersonMap == null) return

    val selectedPersonCommitmentsMap = mutableMapOf<String, List<CommitmentInfo>>()
    commitmentStatusPerPersonMap!!.entries.forEach { entry ->
        selectedPersonCommitmentsMap[entry.key.id] = entry.value
    }

    val selectedPersonCommitments: List<SelectedCommitmentStatus> by model.selectedCommitmentStatusesFlow.collectAsStateWithLifecycle()
    val sameCommitmentForAllPeople: Boolean by model.sameForAllFlow.collectAsStateWithLifecycle()

    if (additionalCommitments == null || additionalCommitments!!.isEmpty()) return
    if (persons == null || persons!!.isEmpty()) return

    val allPersonsConfirmed = persons!!.all { person -> person.confirmationDate != null }
    if (allPersonsConfirmed) return

    // The header's Add action calls the same handler as the outlined button in LessonPrinciples,
    // so more can be added once the list is non-empty.
    SectionHeader(
        title = stringResource(R.string.commitments_additional),
        actionText = stringResource(R.string.add),
        onActionClick = { model.onAddCommitmentsClicked() },
        modifier = Modifier.padding(top = 16.dp),
    )

    Column(
        modifier = Modifier
            .padding(horizontal = sideGutter),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Each item gets the same person map, status list, readOnly rule and callbacks as the
        // associated items, so both sections update the same view-model state.
        additionalCommitments!!.forEachIndexed { index, selectedCommitmentInfo ->
            SelectableCommitmentItem(
                info = selectedCommitmentInfo,
                persons = persons!!,
                personCommitmentsMap = selectedPersonCommitmentsMap,
                selectedCommitmentStatuses = selectedPersonCommitments,
                onCommitmentChecked = { isChecked, checkedSelectedCommitmentInfo ->
                    model.onCommitmentChecked(
                        isChecked,
                        checkedSelectedCommitmentInfo
                    )
                },
                isEventReport = true,
                readOnly = !sameCommitmentForAllPeople,
                statusContent = { personIds, commitmentId, newStatus ->
                    model.onChangeStatus(personIds, commitmentId, newStatus)
                }
            )

            if (index != additionalCommitments!!.lastIndex) {
                HorizontalDivider()
            }
        }
    }

}

/**
 * The sheet exists only while changePrincipleFlow holds a principle and persons have loaded; when
 * the flow turns null, the sheet leaves composition.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun BottomSheetContent(
    model: AddPrinciplesReportViewModel
) {

    val changingPrinciple: LessonPrinciple? by model.changePrincipleFlow.collectAsStateWithLifecycle()
    if (changingPrinciple == null) return

    val persons: List<Person>? by model.personsFlow.collectAsStateWithLifecycle()
    if (persons == null) return

    // A null checkbox map is passed to the sheet unchanged.
    val personCheckboxMap: Map<String, Boolean>? by model.personCheckboxMapFlow.collectAsStateWithLifecycle()

    // Each requested sheet state change goes through confirmBottomSheetStateChange; returning
    // false makes the sheet reject that change, so the view model can keep it open.
    val bottomSheetState = rememberModalBottomSheetState(
        confirmValueChange = { model.confirmBottomSheetStateChange(it) }
    )

    // Person checkbox taps are forwarded as the person id and the new checked value.
    PersonPrincipleBottomSheet(
        changePrinciple = changingPrinciple!!,
        people = persons!!,
        personCheckboxMap = personCheckboxMap,
        onPersonCheckboxTapped = { personId, isChecked ->
            model.onPersonCheckBoxTapped(personId, isChecked)
        },
        sheetState = bottomSheetState
    )

}
