/*
 * Compose UI for reporting on a lesson, reading every value from EventLessonReportViewModel state
 * flows and sending every user action back to it. ScreenContent shows a progress indicator until
 * data has loaded, then one scrolling column whose sections depend on the event status: Unreported
 * shows only the status buttons, a status that did not happen shows the missed report, and one
 * that happened shows people, principles, commitments, notes and references. The People, Notes and
 * Gospel Library sections share one saveable EditSection state. Opening one section's edit mode
 * claims that state, and each section's LaunchedEffect leaves edit mode when another section holds
 * it, so opening one section closes any section already open. Applying changes to other friends
 * takes two steps: a snackbar prompt while showSnackbar is true, then, after Yes, the
 * ApplyToOthersDialog.
 */
package org.valnoria.areabook.feature.event.lessonreport

import org.valnoria.areabook.core.ui.scaffold.ChildNavigationIcon
import org.valnoria.areabook.core.ui.scaffold.AppScaffold
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.NavigateNext
import androidx.compose.material.icons.filled.RemoveCircleOutline
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.valnoria.areabook.core.data.dto.event.EventVerifyStatus
import org.valnoria.areabook.core.data.dto.principle.LessonPrinciple
import org.valnoria.areabook.core.event.EventStatusButtons
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.common.AbpSpacerDivider
import org.valnoria.areabook.core.ui.common.AbpTextField
import org.valnoria.areabook.core.ui.common.AddButtonNoText
import org.valnoria.areabook.core.ui.common.EmptyMessage
import org.valnoria.areabook.core.ui.common.LabeledCheckbox
import org.valnoria.areabook.core.ui.common.LabeledSwitch
import org.valnoria.areabook.core.ui.common.PageLoadingProgressIndicator
import org.valnoria.areabook.core.ui.common.SectionHeader
import org.valnoria.areabook.core.ui.common.StatusHeader
import org.valnoria.areabook.core.ui.common.SwipeableSnackbarWrapper
import org.valnoria.areabook.core.ui.dialog.DialogHandler
import org.valnoria.areabook.core.ui.event.filledStatusIconResId
import org.valnoria.areabook.core.ui.event.getStatusColor
import org.valnoria.areabook.core.ui.item.ItemFieldValue
import org.valnoria.areabook.core.ui.person.PersonItem
import org.valnoria.areabook.core.ui.person.chip.PersonChipList
import org.valnoria.areabook.core.ui.scaffold.AppChildScaffold
import org.valnoria.areabook.core.ui.util.sideGutter
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.feature.event.R
import org.valnoria.areabook.feature.event.addcommitments.SelectableCommitmentItem
import org.valnoria.areabook.feature.event.addprinciples.bottomsheet.PersonPrincipleBottomSheet
import org.valnoria.areabook.feature.event.lesson.GospelLibraryReferenceChip

/**
 * The back icon calls the activity's OnBackPressedDispatcher, so once data has loaded the
 * BackHandler in ScreenContent, which calls viewModel.onBack, handles icon taps and system back
 * the same way.
 */
@Composable
fun EventLessonReportScreen(viewModel: EventLessonReportViewModel) {
    // AppChildScaffold takes no snackbar host, so the screen uses AppScaffold with the child
    // screen's back icon, as AppChildScaffold does.
    val onBackPressedDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    AppScaffold(
        viewModel = viewModel,
        navigationIconContent = { ChildNavigationIcon(onBackIconClicked = { onBackPressedDispatcher?.onBackPressed() }) },
        screen = NavigationScreen.EVENT_LESSON_REPORT,
        screenContent = { ScreenContent(viewModel) },
        titleResourceId = R.string.lesson_report,
        snackbarHostContent = { SnackbarHostContent(it, viewModel) },
    )
}

/**
 * Always hosts the swipeable snackbar. It also shows the apply-to-others prompt when the view
 * model holds apply-to-others info with showSnackbar set.
 */
@Composable
private fun SnackbarHostContent(
    it: SnackbarHostState,
    viewModel: EventLessonReportViewModel,
) {
    SwipeableSnackbarWrapper(it) { SnackbarHost(it) }

    // Returns before the prompt when there is no info, or when the snackbar has already been
    // answered and HandleApplyToOthers is showing the dialog.
    val applyToOthersInfo = viewModel.applyToOthersInfoFlow.collectAsStateWithLifecycle().value ?: return
    if (!applyToOthersInfo.showSnackbar) return

    // Keyed on the info value, so the prompt is shown once for each distinct info, not again on
    // every recomposition with an equal value.
    LaunchedEffect(applyToOthersInfo) {
        // showSnackbar suspends until the user taps the action, dismisses or swipes the snackbar,
        // or it times out. The result is stored under the name dialogShown.
        val dialogShown = it.showSnackbar(
            message = R.string.apply_same_changes_to_others_prompt.toResourceString(),
            actionLabel = R.string.yes.toResourceString(),
            withDismissAction = true
        )

        // Yes keeps the info but clears showSnackbar, which hands control to HandleApplyToOthers.
        // Any other result (dismiss, swipe, timeout) sets the flow to null, which drops both the
        // prompt and the dialog.
        if (dialogShown == SnackbarResult.ActionPerformed) {
            viewModel.applyToOthersInfoFlow.value = applyToOthersInfo.copy(showSnackbar = false)
        } else {
            viewModel.applyToOthersInfoFlow.value = null
        }
    }
}

@Composable
private fun ScreenContent(viewModel: EventLessonReportViewModel) {
    // The dialog handler and bottom sheet are composed before the loading check, so they can
    // appear while the indicator is still shown.
    DialogHandler(viewModel)
    BottomSheetContent(viewModel)

    if (!viewModel.dataLoadedFlow.collectAsStateWithLifecycle().value) {
        PageLoadingProgressIndicator()
        return
    }

    // Back is intercepted only after loading. From then on every back press goes to
    // viewModel.onBack instead of leaving the screen directly.
    BackHandler(true) { viewModel.onBack() }
    HandleApplyToOthers(viewModel)

    // The whole report scrolls as one column, so sections below must not use their own vertical
    // scrolling.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top
    ) {
        ScrollableContent(viewModel)
    }
}

/**
 * The sheet is composed only while the change-principle info, the friends and the checkbox map are
 * all non-null. Setting changePrincipleFlow to null removes it. Every requested sheet state change
 * is passed through viewModel.confirmBottomSheetStateChange, which decides whether it is allowed.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun BottomSheetContent(viewModel: EventLessonReportViewModel) {
    val changePrincipleInfo = viewModel.changePrincipleFlow.collectAsStateWithLifecycle().value ?: return
    val friendsBeingTaught = viewModel.friendsBeingTaughtFlow.collectAsStateWithLifecycle().value ?: return
    val personCheckboxMap = viewModel.personCheckboxMapFlow.collectAsStateWithLifecycle().value ?: return
    val sheetState = rememberModalBottomSheetState(
        confirmValueChange = { viewModel.confirmBottomSheetStateChange(it) }
    )

    // Converts the change-principle info into the LessonPrinciple the sheet takes. The boolean
    // argument is the inverse of isCustom, so a custom principle passes false.
    val changePrinciple = LessonPrinciple(changePrincipleInfo.teachingItemId, changePrincipleInfo.name, changePrincipleInfo.lessonId, !changePrincipleInfo.isCustom, null)
    PersonPrincipleBottomSheet(
        changePrinciple = changePrinciple,
        people = friendsBeingTaught,
        personCheckboxMap = personCheckboxMap,
        onPersonCheckboxTapped = { pid, checked -> viewModel.onPersonPrincipleChecked(pid, checked) },
        sheetState = sheetState,
    )
}

@Composable
private fun ScrollableContent(viewModel: EventLessonReportViewModel) {
    val eventStatus = viewModel.eventStatusFlow.collectAsStateWithLifecycle()

    // The status header and buttons are shown for every status, including Unreported.
    LessonStatus(viewModel, eventStatus.value)

    // An unreported lesson shows nothing below the status buttons.
    if (eventStatus.value == EventVerifyStatus.Unreported) return

    // Remembered after the Unreported return, so switching to Unreported drops this state and it
    // starts again as null. It is passed to every section that can enter edit mode.
    val editSection: MutableState<EditSection?> = rememberSaveable { mutableStateOf(null) }

    // A lesson that did not happen gets only the attempted switch and notes, not people,
    // principles, commitments or references.
    if (!eventStatus.value.happened) {
        MissedReport(viewModel, editSection)
        return
    }

    AbpSpacerDivider()
    PeopleParticipating(viewModel, editSection)
    AbpSpacerDivider()
    SectionHeader(title = stringResource(R.string.teaching_report), showDivider = true)
    PrinciplesSection(viewModel)
    CommitmentsSection(viewModel)
    NotesSection(viewModel, editSection)
    GospelLibraryReferencesSection(viewModel, editSection)
}

@Composable
private fun LessonStatus(
    viewModel: EventLessonReportViewModel,
    eventVerifyStatus: EventVerifyStatus
) {
    // The icon and its tint are both derived from the current status. The buttons below report the
    // tapped status to the view model.
    StatusHeader(
        title = stringResource(R.string.did_lesson_happen),
        statusContent = {
            Icon(
                painter = painterResource(eventVerifyStatus.filledStatusIconResId),
                contentDescription = null,
                tint = eventVerifyStatus.getStatusColor()
            )
        }
    )
    Spacer(modifier = Modifier.height(8.dp))
    EventStatusButtons(eventVerifyStatus) { viewModel.onEventStatusClicked(it) }
    Spacer(modifier = Modifier.height(8.dp))
}

/**
 * Shown for a lesson that did not happen. It shares editSection with NotesSection, so the notes
 * editor here follows the same one-section-at-a-time rule.
 */
@Composable
private fun MissedReport(
    viewModel: EventLessonReportViewModel,
    editSection: MutableState<EditSection?>,
) {
    Spacer(modifier = Modifier.height(16.dp))
    SectionHeader(title = stringResource(R.string.missed_report), showDivider = true)

    // Named planned, but it holds the attempted switch state and toggles go to onAttemptedClicked.
    val planned = viewModel.attemptedStatusFlow.collectAsStateWithLifecycle().value
    LabeledSwitch(label = stringResource(R.string.attempted), checked = planned) {
        viewModel.onAttemptedClicked(it)
    }

    NotesSection(viewModel, editSection)

    Spacer(modifier = Modifier.height(16.dp))
}

/**
 * Returns without drawing anything until the friends, the members and the same-for-all flag are
 * all non-null.
 */
@Composable
private fun PeopleParticipating(
    viewModel: EventLessonReportViewModel,
    editSection: MutableState<EditSection?>,
) {
    val friendsBeingTaught = viewModel.friendsBeingTaughtFlow.collectAsStateWithLifecycle().value ?: return
    val membersParticipating: List<Person> =
        viewModel.membersParticipatingFlow.collectAsStateWithLifecycle().value ?: return
    // True only when both the friends list and the members list are empty.
    val isNoFriendsAdded = friendsBeingTaught.isEmpty() && membersParticipating.isEmpty()

    // Start in edit mode when no people have been added
    val isAddingEditFriends = rememberSaveable { mutableStateOf(isNoFriendsAdded) }

    // Leaves people edit mode whenever editSection is anything but People, including null.
    LaunchedEffect(editSection.value) {
        if (editSection.value != EditSection.People) {
            isAddingEditFriends.value = false
        }
    }

    val sameForAllFriends = viewModel.sameForAllFriendsFlow.collectAsStateWithLifecycle().value ?: return

    // The Edit/Done action is offered only in same-for-all mode with at least one person added.
    // For example, same-for-all with one friend and not editing shows Edit. Per-friend mode gets
    // no action at all.
    val isAddingEditText = if (sameForAllFriends && !isNoFriendsAdded) {
        if (isAddingEditFriends.value) {
            stringResource(R.string.done)
        } else {
            stringResource(R.string.edit)
        }
    } else {
        null
    }

    // Toggles edit mode. Entering it claims editSection, which closes the notes and reference
    // editors, and notifies the view model. Leaving it releases editSection.
    SectionHeader(
        title = stringResource(R.string.people_participating),
        showDivider = true,
        actionText = isAddingEditText,
        onActionClick = {
            isAddingEditFriends.value = !isAddingEditFriends.value
            if (isAddingEditFriends.value) {
                editSection.value = EditSection.People
                viewModel.onAddEditPeopleClicked()
            } else {
                editSection.value = null
            }
        }
    )
    Spacer(modifier = Modifier.height(8.dp))
    // The same-for-all checkbox is offered only with two or more friends. With zero or one friend
    // the current value is kept but cannot be changed here.
    if (friendsBeingTaught.size > 1) {
        LabeledCheckbox(
            label = stringResource(R.string.everything_same_for_all_friends),
            checked = sameForAllFriends,
            onCheckedChange = { viewModel.sameForAllFriendsChanged(it) }
        )
    }
    Spacer(modifier = Modifier.height(8.dp))

    // Hides the Add actions only when viewing, not editing, a same-for-all report that already has
    // people. Editing, per-friend mode, or having nobody added all show Add. For example, editing
    // false, same-for-all true and one friend gives null.
    val actionText = if (!isAddingEditFriends.value && sameForAllFriends && !isNoFriendsAdded) {
        null
    } else {
        stringResource(R.string.add)
    }

    // The friends header is marked as an error only when no friends are added and the view model
    // reports its friends-not-added dialog as shown.
    val friendsNotAddedDialogShownFlow = viewModel.friendsNotAddedDialogShownFlow.collectAsStateWithLifecycle()
    SectionHeader(
        title = stringResource(R.string.friends_taught),
        actionText = actionText,
        onActionClick = { viewModel.onAddFriendsBeingTaughtClicked() },
        isError = friendsBeingTaught.isEmpty() && friendsNotAddedDialogShownFlow.value
    )

    val selectedCommitmentTeachingItemsMapFlow =
        viewModel.selectedCommitmentTeachingItemsMapFlow.collectAsStateWithLifecycle()

    // Show empty state if no friends are added, otherwise show list of friends
    if (friendsBeingTaught.isEmpty()) {
        EmptyMessage(stringResource(R.string.no_people_added))
    } else if (sameForAllFriends) {
        if (isAddingEditFriends.value) {
            friendsBeingTaught.forEach {
                PersonItem(
                    person = it,
                    onClick = { viewModel.onPersonClicked(it) },
                    trailingIcon = Icons.Default.RemoveCircleOutline,
                    trailingIconColor = MaterialTheme.colorScheme.outline,
                    onTrailingClick = { viewModel.onRemoveBeingTaughtPersonClicked(it.id) },
                    topPadding = 8.dp,
                    bottomPadding = 8.dp,
                )
            }
        } else {
            PersonChipList(
                persons = friendsBeingTaught,
                onPersonChipClicked = { viewModel.onPersonClicked(it) },
                modifier = Modifier.padding(horizontal = sideGutter)
            )
        }
    } else {
        // Per-friend mode shows one row per friend with that friend's principle and commitment
        // counts. Tapping a row goes to onFriendTaughtClicked instead of onPersonClicked.
        val personSelectedPrinciplesCountMapFlow = viewModel.personSelectedPrinciplesCountMap.collectAsStateWithLifecycle()
        friendsBeingTaught.forEach { person ->
            val numberOfSelectedPrinciples = personSelectedPrinciplesCountMapFlow.value?.get(person.id) ?: 0
            // The count both selects the plural form and fills the placeholder. For example, 2
            // selected principles and 0 commitments produce the two plural strings joined below.
            val principleString =
                pluralStringResource(
                    R.plurals.num_principles,
                    numberOfSelectedPrinciples,
                    numberOfSelectedPrinciples
                )
            val selectedCommitmentsForPerson =
                selectedCommitmentTeachingItemsMapFlow.value[person.id]?.count() ?: 0
            val commitmentsString =
                pluralStringResource(
                    R.plurals.num_commitments,
                    selectedCommitmentsForPerson,
                    selectedCommitmentsForPerson
                )
            // The row carries a single field, "principles | commitments".
            val commitmentsList =
                listOf(
                    ItemFieldValue(
                        text = "$principleString | $commitmentsString"
                    )
                )

            PersonItem(
                person = person,
                fieldValues = commitmentsList,
                onClick = { viewModel.onFriendTaughtClicked(person) },
                trailingIcon = Icons.Default.NavigateNext,
                trailingIconColor = MaterialTheme.colorScheme.onSurfaceVariant,
                topPadding = 8.dp,
                bottomPadding = 8.dp,
            )
        }
    }

    Spacer(modifier = Modifier.height(16.dp))
    SectionHeader(
        title = stringResource(R.string.members_participating),
        actionText = actionText,
        onActionClick = { viewModel.onAddMembersParticipatingClicked() }
    )

    if (membersParticipating.isEmpty()) {
        EmptyMessage(stringResource(R.string.no_people_added))
    } else {
        // Members get remove icons while editing or in per-friend mode, and chips only in
        // same-for-all view mode.
        if (isAddingEditFriends.value || !sameForAllFriends) {
            membersParticipating.forEach { participatingPerson ->
                PersonItem(
                    person = participatingPerson,
                    onClick = { viewModel.onPersonClicked(participatingPerson) },
                    trailingIcon = Icons.Default.RemoveCircleOutline,
                    trailingIconColor = MaterialTheme.colorScheme.outline,
                    onTrailingClick = { viewModel.removeMemberParticipatingClicked(participatingPerson.id) },
                    topPadding = 8.dp,
                    bottomPadding = 8.dp,
                )
            }
        } else {
            PersonChipList(
                persons = membersParticipating,
                onPersonChipClicked = { viewModel.onPersonClicked(it) },
                modifier = Modifier.padding(horizontal = sideGutter)
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
    }

    Spacer(modifier = Modifier.height(16.dp))
}

@Composable
private fun PrinciplesSection(viewModel: EventLessonReportViewModel) {
    val principlesMap = viewModel.principlesMapFlow.collectAsStateWithLifecycle()
    Spacer(modifier = Modifier.height(8.dp))
    SectionHeader(
        title = stringResource(R.string.principles),
        actionText = stringResource(R.string.add),
        onActionClick = { viewModel.addPrinciplesClicked() }
    )

    // Only emptiness is read from principlesMap. The empty message appears when every list in it
    // is empty or the map has no entries.
    if (principlesMap.value.values.flatten().isEmpty()) {
        EmptyMessage(stringResource(R.string.no_principles_added))
    } else {
        val principleLessons =
            viewModel.principleLessonsWithSelectablePrinciplesFlow.collectAsStateWithLifecycle()
        val lessonPrincipleCounts =
            viewModel.lessonPrincipleCountsFlow.collectAsStateWithLifecycle()
        val selectablePrinciples = viewModel.selectablePrinciplesFlow.collectAsStateWithLifecycle()
        val sameForAllFriends = viewModel.sameForAllFriendsFlow.collectAsStateWithLifecycle().value ?: return
        // Plain remember, so the expanded lesson resets to the initial id 0 on configuration
        // change. The same state object is passed to every LessonPrinciples call, including the
        // no-lesson group.
        val lessonExpandState = remember { mutableStateOf<Long?>(0) }

        principleLessons.value.forEach { lesson ->
            val numberOfSelectedPrinciples = if (sameForAllFriends) {
                selectablePrinciples.value.filter {
                    // The lesson id is converted to Int to match the principle's lessonId.
                    // Principles without a lesson never match here.
                    it.lessonId == lesson.id.toInt() && it.selected
                }.count()
            } else {
                selectablePrinciples.value.filter {
                    it.lessonId == lesson.id.toInt() && it.toggleableState != ToggleableState.Off
                }.count()
            }

            // The total comes from lessonPrincipleCounts, not from the principles listed, so it
            // can differ from the number shown. A lesson with no count entry shows 0.
            val totalNumberOfPrinciples = lessonPrincipleCounts.value.find {
                it.lessonId == lesson.id.toInt()
            }?.principleCount ?: 0

            // This lesson's principles, sorted ascending by order.
            val principles = selectablePrinciples.value.filter {
                it.lessonId == lesson.id.toInt()
            }.sortedWith { o1, o2 -> compareValues(o1.order, o2.order) }

            LessonPrinciples(
                collapse = sameForAllFriends,
                lesson = lesson,
                principleTotal = totalNumberOfPrinciples,
                selectedTotal = numberOfSelectedPrinciples,
                selectablePrinciples = principles,
                expandedLessonIdState = lessonExpandState,
                onLessonChecked = { toggleableState, lessonId ->
                    viewModel.onLessonChecked(toggleableState, lessonId)
                },
                onPrincipleChecked = { checked, principle ->
                    viewModel.onPrincipleChecked(checked, principle)
                },
                onChangePrincipleClicked = { viewModel.onChangePrincipleClicked(it) }
            )
        }

        // Principles that don't belong to any lesson
        if (selectablePrinciples.value.any { it.lessonId == null }) {
            // In both modes, principles with no lesson count as selected only by their selected
            // flag. Their list is not sorted.
            val numberOfSelectedPrinciples = selectablePrinciples.value.count { it.lessonId == null && it.selected }
            val totalNumberOfPrinciples = selectablePrinciples.value.count { it.lessonId == null }
            val principles = selectablePrinciples.value.filter { it.lessonId == null }

            LessonPrinciples(
                collapse = sameForAllFriends,
                lesson = null,
                principleTotal = totalNumberOfPrinciples,
                selectedTotal = numberOfSelectedPrinciples,
                selectablePrinciples = principles,
                expandedLessonIdState = lessonExpandState,
                onLessonChecked = { toggleableState, lessonId ->
                    viewModel.onLessonChecked(toggleableState, lessonId)
                },
                onPrincipleChecked = { checked, principle ->
                    viewModel.onPrincipleChecked(checked, principle)
                },
                onChangePrincipleClicked = { viewModel.onChangePrincipleClicked(it) }
            )
        }
    }
}

@Composable
private fun CommitmentsSection(viewModel: EventLessonReportViewModel) {
    val selectableCommitmentsFlow = viewModel.selectableCommitmentsFlow.collectAsStateWithLifecycle()
    val selectableCommitments = selectableCommitmentsFlow.value

    Spacer(modifier = Modifier.height(16.dp))
    SectionHeader(
        title = stringResource(R.string.commitments),
        actionText = stringResource(R.string.add),
        onActionClick = { viewModel.addCommitmentsClicked() }
    )

    // An empty list shows the empty message and skips every other commitment flow.
    val noCommitments = selectableCommitments.isEmpty()
    if (noCommitments) {
        EmptyMessage(stringResource(R.string.no_commitments_added))
    } else {
        // While any of these flows is null the header shows with no items below it.
        val personMap = viewModel.personCommitmentsMapFlow.collectAsStateWithLifecycle().value ?: return
        // Re-keys the map by person id. If two people share an id, the later entry overwrites the
        // earlier one.
        val personCommitmentsMap = personMap.mapKeys { it.key.id }

        val friendsBeingTaught = viewModel.friendsBeingTaughtFlow.collectAsStateWithLifecycle().value ?: return
        val commitmentStatusesFlow = viewModel.selectedCommitmentStatusesFlow.collectAsStateWithLifecycle()
        val isSameForAllFriends = viewModel.sameForAllFriendsFlow.collectAsStateWithLifecycle().value ?: return
        // A divider goes between items, never above the first.
        selectableCommitments.forEachIndexed { index, commitmentInfo ->
            if (index != 0) HorizontalDivider(modifier = Modifier.padding(horizontal = sideGutter, vertical = 8.dp))

            SelectableCommitmentItem(
                info = commitmentInfo,
                persons = friendsBeingTaught,
                personCommitmentsMap = personCommitmentsMap,
                selectedCommitmentStatuses = commitmentStatusesFlow.value,
                onCommitmentChecked = { checked, info ->
                    viewModel.onCommitmentCheckedChanged(checked, info)
                },
                isEventReport = true,
                readOnly = isSameForAllFriends.not(),
                statusContent = { personIds, commitmentId, status ->
                    viewModel.onChangeStatus(personIds, commitmentId, status)
                }
            )
        }
    }
}

@Composable
private fun NotesSection(
    viewModel: EventLessonReportViewModel,
    editSection: MutableState<EditSection?>,
) {
    val eventStatus = viewModel.eventStatusFlow.collectAsStateWithLifecycle()
    // The flow stored as isReportCompleted is isAnyPersonNotFullDataPrivacyFlow. When it is true
    // for a lesson that happened, the section is hidden. Missed reports always show notes.
    val isReportCompleted = viewModel.isAnyPersonNotFullDataPrivacyFlow.collectAsStateWithLifecycle()
    if (eventStatus.value.happened && isReportCompleted.value) {
        return
    }

    val notesString = viewModel.notesFlow.collectAsStateWithLifecycle()
    val isAddingEditNotes = rememberSaveable { mutableStateOf(false) }

    // Leaves notes edit mode whenever another section, or none, holds editSection.
    LaunchedEffect(editSection.value) {
        if (editSection.value != EditSection.Notes) {
            isAddingEditNotes.value = false
        }
    }

    // Done while editing, Add when the notes are blank (whitespace only counts as blank), and Edit
    // otherwise.
    val actionText = if (isAddingEditNotes.value) {
        stringResource(R.string.done)
    } else {
        if (notesString.value.isBlank()) {
            stringResource(R.string.add)
        } else {
            stringResource(R.string.edit)
        }
    }

    val focusRequester = remember { FocusRequester() }

    // Titled notes for a missed lesson and lesson review for one that happened.
    val notesHeaderText = if (!eventStatus.value.happened) { stringResource(R.string.notes) } else { stringResource(R.string.lesson_review) }
    Spacer(modifier = Modifier.height(16.dp))
    SectionHeader(
        title = notesHeaderText,
        actionText = actionText,
        onActionClick = {
            isAddingEditNotes.value = !isAddingEditNotes.value
            if (isAddingEditNotes.value) {
                editSection.value = EditSection.Notes
                viewModel.onAddEditNotesClicked(eventStatus.value)
            } else {
                editSection.value = null
            }
        }
    )

    if (isAddingEditNotes.value) {
        // Remembered inside the editing branch, so it starts false each time the editor opens.
        val wasFocused = remember { mutableStateOf(false) }
        AbpTextField(
            modifier = Modifier
                .focusRequester(focusRequester)
                .onFocusEvent { focusState ->
                    if (wasFocused.value && !focusState.isFocused) {
                        isAddingEditNotes.value = false
                    }
                },
            value = notesString.value,
            onValueChange = { viewModel.notesFlow.value = it },
            maxByteLength = 1000
        )

        // Runs once each time the editor appears. It focuses the field and then arms the
        // focus-loss check above.
        LaunchedEffect(Unit) {
            focusRequester.requestFocus()
            wasFocused.value = true
        }
    } else {
        if (notesString.value.isBlank()) {
            EmptyMessage(stringResource(R.string.no_notes_added))
        } else {
            Text(
                text = notesString.value,
                modifier = Modifier.padding(horizontal = sideGutter, vertical = 16.dp),
                style = MaterialTheme.typography.bodyLarge,
            )
        }
    }
}

@Composable
private fun GospelLibraryReferencesSection(
    viewModel: EventLessonReportViewModel,
    editSection: MutableState<EditSection?>,
) {
    val contentTeachingItemInfos =
        viewModel.contentTeachingItemsFlow.collectAsStateWithLifecycle()

    // Plain remember, unlike the other sections' saveable flags, so reference edit mode is lost on
    // configuration change.
    val isAddingEditLinks = remember { mutableStateOf(false) }

    LaunchedEffect(editSection.value) {
        if (editSection.value != EditSection.GospelLibraryReferences) {
            isAddingEditLinks.value = false
        }
    }

    // An empty list always shows Add, even in edit mode, and Done is shown only when references
    // exist.
    val actionText = when {
        contentTeachingItemInfos.value.isEmpty() -> R.string.add
        isAddingEditLinks.value -> R.string.done
        else -> R.string.edit
    }

    Spacer(modifier = Modifier.height(16.dp))
    SectionHeader(
        title = stringResource(R.string.gospel_library_references),
        actionText = stringResource(actionText),
        onActionClick = {
            if (isAddingEditLinks.value) {
                isAddingEditLinks.value = false
                editSection.value = null
            } else if (contentTeachingItemInfos.value.isEmpty()) {
                viewModel.onAddGospelLibraryReferencesClicked()
            } else {
                isAddingEditLinks.value = true
                editSection.value = EditSection.GospelLibraryReferences
            }
        }
    )

    // With no references the section ends here with its own spacing.
    if (contentTeachingItemInfos.value.isEmpty()) {
        EmptyMessage(stringResource(R.string.no_references_added))
        Spacer(modifier = Modifier.height(16.dp))
        return
    }

    FlowRow(
        modifier = Modifier.padding(start = sideGutter, top = 8.dp, end = sideGutter),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Chips can be removed only in edit mode, and removal is reported through
        // onGospelLibraryReferenceClicked.
        contentTeachingItemInfos.value.forEach {
            GospelLibraryReferenceChip(
                item = it,
                isRemovable = isAddingEditLinks.value,
                onRemoveClicked = { viewModel.onGospelLibraryReferenceClicked(it) },
            )
        }

        // In edit mode an add button follows the chips within the same flow row.
        if (isAddingEditLinks.value) {
            AddButtonNoText({ viewModel.onAddGospelLibraryReferencesClicked() })
        }
    }

    Spacer(modifier = Modifier.height(32.dp))
}

/**
 * Shows the dialog only after the snackbar prompt was answered Yes, when the info is non-null and
 * showSnackbar is false.
 */
@Composable
private fun HandleApplyToOthers(viewModel: EventLessonReportViewModel) {
    val applyToOthersInfo = viewModel.applyToOthersInfoFlow.collectAsStateWithLifecycle().value ?: return
    if (applyToOthersInfo.showSnackbar) return

    val allPeople = viewModel.friendsBeingTaughtFlow.collectAsStateWithLifecycle().value ?: return
    // first throws if the info's personId matches no friend being taught.
    val person = allPeople.first { it.id == applyToOthersInfo.personId }

    // Every other friend, excluding the chosen person, becomes a choice to apply the changes to.
    val otherPeople = ArrayList(allPeople.filter { it.id != applyToOthersInfo.personId }.toMutableList())

    // The counts are read once per composition from plain view-model properties, so changes to
    // them do not trigger recomposition by themselves.
    ApplyToOthersDialog(
        person = person,
        otherPersons = otherPeople,
        personPrinciplesCount = viewModel.applyToOthersPrincipleCount,
        personCommitmentsCount = viewModel.applyToOthersPersonCommitmentCount,
        onApplyClicked = { personId, otherPersonIds ->
            viewModel.onApplyChangesToOthersClicked(personId, otherPersonIds)
        },
        onCancelled = { viewModel.onApplyToOthersCancelled() },
    )
}
