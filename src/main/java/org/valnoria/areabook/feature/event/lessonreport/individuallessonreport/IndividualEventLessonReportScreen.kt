/*
 * Builds the lesson-report screen for one person at an event: a scrolling column with a principles
 * section grouped by lesson, a commitments section, a Remove toolbar action and a bottom sheet for
 * changing a principle. Each piece reads view model flows through collectAsStateWithLifecycle and
 * sends taps back as view model calls, so the screen keeps almost no state of its own. The one
 * local state is the remembered expanded-lesson value that every lesson group shares. Many parts
 * stop composing with `?: return` while a flow they need is still null. As a result, parts of the
 * screen can stay hidden until the view model has loaded their data.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package org.valnoria.areabook.feature.event.lessonreport.individuallessonreport

import org.valnoria.areabook.core.ui.scaffold.ChildNavigationIcon
import org.valnoria.areabook.core.ui.scaffold.AppScaffold
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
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
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.valnoria.areabook.core.data.dto.principle.LessonPrinciple
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.ui.common.AbpSpacerDivider
import org.valnoria.areabook.core.ui.common.EmptyMessage
import org.valnoria.areabook.core.ui.common.SectionHeader
import org.valnoria.areabook.core.ui.common.ToolbarMenuItem
import org.valnoria.areabook.core.ui.common.ToolbarMenuItems
import org.valnoria.areabook.core.ui.dialog.DialogHandler
import org.valnoria.areabook.core.ui.scaffold.AppChildScaffold
import org.valnoria.areabook.core.ui.util.getSideGutter
import org.valnoria.areabook.feature.event.R
import org.valnoria.areabook.feature.event.addcommitments.SelectableCommitmentItem
import org.valnoria.areabook.feature.event.addprinciples.bottomsheet.PersonPrincipleBottomSheet
import org.valnoria.areabook.feature.event.lessonreport.LessonPrinciples

@Composable
fun IndividualEventLessonReportScreen(
    viewModel: IndividualEventLessonReportViewModel,
) {
    // AppChildScaffold takes no title content, so the screen uses AppScaffold with the child
    // screen's back icon, as AppChildScaffold does.
    val onBackPressedDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    // The toolbar back icon calls the dispatcher's onBackPressed, which runs the enabled callbacks
    // registered with that dispatcher, such as the BackHandler in ScreenContent. Both the icon and
    // the system back gesture can therefore reach viewModel.onBack.
    AppScaffold(
        viewModel = viewModel,
        navigationIconContent = { ChildNavigationIcon(onBackIconClicked = { onBackPressedDispatcher?.onBackPressed() }) },
        screenContent = { ScreenContent(viewModel) },
        screen = NavigationScreen.INDIVIDUAL_EVENT_LESSON_REPORT,
        titleContent = { Text(viewModel.personName) },
        toolbarActions = { ToolbarActions(viewModel) },
    )
}

@Composable
private fun ScreenContent(
    viewModel: IndividualEventLessonReportViewModel,
) {
    // Composed outside the scrolling Column, so anything it shows does not move with the report
    // content.
    DialogHandler(viewModel)

    // Composes nothing until changePrincipleFlow, personFlow and personCheckboxMapFlow all hold
    // values, so the sheet exists only while a principle change is pending.
    BottomSheetContent(viewModel)

    // Takes over system back so the view model decides what leaving the screen means, rather than
    // a plain pop.
    BackHandler { viewModel.onBack() }

    // The whole report scrolls as one column, so sections below a long principles list stay
    // reachable.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ScrollableContent(viewModel)
    }
}

@Composable
private fun ScrollableContent(
    viewModel: IndividualEventLessonReportViewModel,
) {
    AbpSpacerDivider()

    SectionHeader(title = stringResource(R.string.teaching_report))

    PrinciplesSection(viewModel)

    CommitmentsSection(viewModel)
}

@Composable
private fun PrinciplesSection(
    viewModel: IndividualEventLessonReportViewModel
) {
    // While the principles flow is null, the whole section is skipped, header included. An empty
    // list still shows the header and the empty message.
    val principles = viewModel.principlesFlow.collectAsStateWithLifecycle().value ?: return

    Spacer(Modifier.height(8.dp))

    SectionHeader(
        title = stringResource(R.string.principles),
        actionText = stringResource(R.string.add),
        onActionClick = { viewModel.addPrinciplesClicked() },
    )

    if (principles.isEmpty())
        EmptyMessage(stringResource(R.string.no_principles_added))
    else {
        // If any of these three flows is null, the function returns here after the header has been
        // drawn. That drops every lesson group and the unlinked group as well.
        val principleLessons = viewModel.principleLessonsWithSelectablePrinciplesFlow.collectAsStateWithLifecycle().value ?: return
        val lessonPrincipleCounts = viewModel.lessonPrincipleCountsFlow.collectAsStateWithLifecycle().value ?: return
        val selectablePrinciples = viewModel.selectablePrinciplesFlow.collectAsStateWithLifecycle().value ?: return

        // One state holding a single id, given to every group, including the unlinked one. All
        // groups read and write the same value. It is remembered here, so it survives
        // recomposition but resets when this section leaves composition.
        val expandedLessonIds = remember { mutableStateOf<Long?>(0) }

        for (principleLesson in principleLessons) {
            // Lesson ids are Long and principle lessonIds are Int, so each comparison converts
            // with toInt. For lesson 3, with principles (3, selected), (3, not selected) and (5,
            // selected), the count is 1.
            val selectedCount = selectablePrinciples.count { selectablePrinciple ->
                (selectablePrinciple.lessonId == principleLesson.id.toInt()) &&
                        selectablePrinciple.selected
            }
            // Takes the first count entry for this lesson, falling back to 0 when the
            // lessonPrincipleCounts flow has none. The total can therefore differ from the number
            // of principles passed to the group.
            val totalCountForLesson = lessonPrincipleCounts.firstOrNull {
                it.lessonId == principleLesson.id.toInt()
            }?.principleCount ?: 0
            // Only this lesson's principles reach the group. Unlinked ones (null lessonId) never
            // match here and are handled below.
            val principlesForLesson = selectablePrinciples.filter { it.lessonId == principleLesson.id.toInt() }

            LessonPrinciples(
                collapse = true,
                lesson = principleLesson,
                principleTotal = totalCountForLesson,
                selectedTotal = selectedCount,
                selectablePrinciples = principlesForLesson,
                expandedLessonIdState = expandedLessonIds,
                onLessonChecked = { checked, lesson -> viewModel.onLessonChecked(checked, lesson) },
                onPrincipleChecked = { checked, lesson -> viewModel.onPrincipleChecked(checked, lesson) },
                onChangePrincipleClicked = { viewModel.onChangePrincipleClicked(it) },
            )
        }

        // Principles without a lesson are shown in their own group, only when there are any
        if (selectablePrinciples.any { it.lessonId == null }) {
            // No count entry exists for a null lesson, so total and selected are computed from the
            // list itself. Four unlinked principles with one selected give principleTotal 4 and
            // selectedTotal 1.
            val unlinkedPrinciples = selectablePrinciples.filter { it.lessonId == null }
            val unlinkedSelectedCount = unlinkedPrinciples.count { it.selected }
            LessonPrinciples(
                collapse = true,
                lesson = null,
                principleTotal = unlinkedPrinciples.size,
                selectedTotal = unlinkedSelectedCount,
                selectablePrinciples = unlinkedPrinciples,
                expandedLessonIdState = expandedLessonIds,
                onLessonChecked = { checked, lesson -> viewModel.onLessonChecked(checked, lesson) },
                onPrincipleChecked = { checked, lesson -> viewModel.onPrincipleChecked(checked, lesson) },
                onChangePrincipleClicked = { viewModel.onChangePrincipleClicked(it) },
            )
        }
    }
}

@Composable
private fun CommitmentsSection(
    viewModel: IndividualEventLessonReportViewModel,
) {
    // Kept as State rather than unwrapped, because its value is read twice below. Unlike the other
    // flows, it is never null.
    val selectedCommitmentInfos = viewModel.selectableCommitmentsFlow.collectAsStateWithLifecycle()

    Spacer(Modifier.height(16.dp))

    SectionHeader(
        title = stringResource(R.string.commitments),
        actionText = stringResource(R.string.add),
        onActionClick = { viewModel.addCommitmentsClicked() },
    )

    when {
        // When the list is empty, the person and commitment-status flows are never collected.
        selectedCommitmentInfos.value.isEmpty() -> EmptyMessage(stringResource(R.string.no_commitments_added))

        else -> {
            // If either the person's commitments or the person is still null, the whole list is
            // skipped, leaving only the section header.
            val personCommitments = viewModel.personCommitmentsFlow.collectAsStateWithLifecycle().value ?: return
            val person = viewModel.personFlow.collectAsStateWithLifecycle().value ?: return
            val selectedCommitmentStatuses = viewModel.selectedCommitmentStatusesFlow.collectAsStateWithLifecycle()

            selectedCommitmentInfos.value.forEachIndexed { index, selectedCommitmentInfo ->

                if (index != 0)
                    // Dividers go between items only, so the first commitment has none above it.
                    HorizontalDivider(modifier = Modifier.padding(horizontal = getSideGutter(), vertical = 8.dp))

                // The item expects lists and maps covering many people, so the single person is
                // wrapped in a one-element list and in a map keyed by person.id.
                SelectableCommitmentItem(
                    info = selectedCommitmentInfo,
                    persons = arrayListOf(person),
                    personCommitmentsMap = hashMapOf(person.id to personCommitments),
                    selectedCommitmentStatuses = selectedCommitmentStatuses.value,
                    onCommitmentChecked = { checked, commitment ->
                        viewModel.onCommitmentCheckedChanged(
                            checked = checked,
                            commitmentInfo = commitment,
                        )
                    },
                    isEventReport = true,
                    readOnly = false,
                    statusContent = { commitmentIds, currentStatusId, desiredState ->
                        viewModel.onChangeStatus(commitmentIds, currentStatusId, desiredState)
                    },
                )
            }
        }
    }
}

@Composable
private fun ToolbarActions(viewModel: IndividualEventLessonReportViewModel) {
    // The toolbar has a single text action. What removal does is left to
    // viewModel.onRemoveClicked.
    ToolbarMenuItems(
        menuItems = listOf(
            ToolbarMenuItem.Text(
                text = stringResource(R.string.remove),
                action = { viewModel.onRemoveClicked() },
            ),
        )
    )
}

@Composable
private fun BottomSheetContent(
    viewModel: IndividualEventLessonReportViewModel,
) {
    val selectedPrinciple = viewModel.changePrincipleFlow.collectAsStateWithLifecycle().value ?: return
    val selectedPerson = viewModel.personFlow.collectAsStateWithLifecycle().value ?: return
    val personPrincipleCheckboxes = viewModel.personCheckboxMapFlow.collectAsStateWithLifecycle().value ?: return

    // confirmValueChange returns whatever the view model answers, so the view model can refuse a
    // sheet state change such as a hide.
    val sheetState = rememberModalBottomSheetState(
        confirmValueChange = { viewModel.confirmBottomSheetStateChange(it) }
    )

    // The sheet takes a LessonPrinciple, so one is built from the pending change. The fourth
    // argument is the inverse of isCustom and the fifth is null. The people list holds only the
    // current person.
    PersonPrincipleBottomSheet(
        changePrinciple = LessonPrinciple(
            selectedPrinciple.teachingItemId,
            selectedPrinciple.name,
            selectedPrinciple.lessonId,
            !selectedPrinciple.isCustom,
            null,
        ),
        people = listOf(selectedPerson),
        personCheckboxMap = personPrincipleCheckboxes,
        onPersonCheckboxTapped = { personId, checked ->
            viewModel.onPersonPrincipleChecked(
                personId = personId,
                checked = checked,
            )
        },
        sheetState = sheetState,
    )
}
