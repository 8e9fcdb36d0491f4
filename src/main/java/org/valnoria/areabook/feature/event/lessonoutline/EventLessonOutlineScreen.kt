/*
 * Shows an event's lesson outline from flows on EventLessonOutlineViewModel. It covers the
 * friends, the selected principles grouped by lesson, commitments, notes and Gospel Library
 * reference chips. A spinner shows until dataLoadedFlow turns true, and then one scrolling column
 * holds the sections in a fixed order. Taps and edits go back to the view model, and notes text is
 * written straight into notesFlow. A saveable EditSection value is shared by the notes and
 * references sections, so entering one section's edit mode makes the other leave its own.
 */
package org.valnoria.areabook.feature.event.lessonoutline

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.ArrowRight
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
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.valnoria.areabook.core.data.dto.event.TeachingItemInfo
import org.valnoria.areabook.core.event.R
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.ui.common.AbpTextField
import org.valnoria.areabook.core.ui.common.AddButtonFullWidth
import org.valnoria.areabook.core.ui.common.AddButtonNoText
import org.valnoria.areabook.core.ui.common.EmptyMessage
import org.valnoria.areabook.core.ui.common.PageLoadingProgressIndicator
import org.valnoria.areabook.core.ui.common.SectionHeader
import org.valnoria.areabook.core.ui.dialog.DialogHandler
import org.valnoria.areabook.core.ui.extensions.noRippleClickable
import org.valnoria.areabook.core.ui.person.chip.PersonChipList
import org.valnoria.areabook.core.ui.scaffold.AppChildScaffold
import org.valnoria.areabook.core.ui.util.sideGutter
import org.valnoria.areabook.database.entities.PrincipleLesson
import org.valnoria.areabook.feature.event.lesson.GospelLibraryReferenceChip
import org.valnoria.areabook.feature.event.lesson.LessonCommitmentItem

@Composable
fun EventLessonOutlineScreen(viewModel: EventLessonOutlineViewModel) {
    // The toolbar gets no actions, and all body content comes from ScreenContent.
    AppChildScaffold(
        viewModel = viewModel,
        screen = NavigationScreen.EVENT_LESSON_PLAN,
        actions = { },
        screenContent = {
            ScreenContent(viewModel)
        },
    )
}

@Composable
private fun ScreenContent(screenViewModel: EventLessonOutlineViewModel) {
    // DialogHandler is composed before the loading check, so the view model's dialogs can appear
    // while the spinner is still shown.
    DialogHandler(screenViewModel)

    val dataLoaded by screenViewModel.dataLoadedFlow.collectAsStateWithLifecycle()
    // The early return means BackHandler is not registered while loading, so back presses during
    // loading get the default handling instead of onBack.
    if (!dataLoaded) {
        PageLoadingProgressIndicator()
        return
    }

    BackHandler {
        screenViewModel.onBack()
    }

    val focusManager = LocalFocusManager.current

    // Tapping empty space in the column clears focus. If the notes field is focused, its focus
    // listener then closes notes edit mode.
    Column(
        modifier = Modifier
            .noRippleClickable { focusManager.clearFocus() }
            .verticalScroll(rememberScrollState())
            .padding(bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ScrollableContent(screenViewModel)
    }
}

@Composable
private fun ScrollableContent(screenViewModel: EventLessonOutlineViewModel) {
    // This holds which section is in edit mode, with null meaning none. rememberSaveable keeps it
    // across configuration changes.
    val selectedEditSection = rememberSaveable { mutableStateOf<EditSection?>(null) }

    FriendsSection(screenViewModel)

    PrinciplesSection(screenViewModel)

    CommitmentsSection(screenViewModel)

    NotesSection(model = screenViewModel, editingSection = selectedEditSection)

    GospelLibraryReferencesSection(screenViewModel, selectedEditSection)
}

@Composable
private fun FriendsSection(screenViewModel: EventLessonOutlineViewModel) {
    Spacer(modifier = Modifier.height(8.dp))

    // A null list is treated the same as an empty one: the chip list is replaced by an add button.
    val persons = screenViewModel.personsFlow.collectAsStateWithLifecycle().value
    if (persons.isNullOrEmpty()) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The red asterisk appears only after the view model flags that the friends-not-added
            // dialog was shown, marking the missing friends.
            val friendsNotAddedDialogShown by screenViewModel.friendsNotAddedDialogShownFlow.collectAsStateWithLifecycle()
            if (friendsNotAddedDialogShown) {
                Text(
                    text = "*",
                    modifier = Modifier.padding(top = 16.dp, start = sideGutter),
                    color = MaterialTheme.colorScheme.error,
                    style = MaterialTheme.typography.headlineSmall,
                )
            }

            AddButtonFullWidth(
                text = stringResource(R.string.friends),
                onClick = screenViewModel::onAddFriendsClicked,
                modifier = Modifier.padding(top =  8.dp),
            )
        }
        return
    }

    PersonChipList(
        persons = persons,
        onPersonChipClicked = screenViewModel::onPersonClicked,
        modifier = Modifier.padding(horizontal = sideGutter, vertical = 8.dp),
        maxLines = 3,
    )
}

@Composable
private fun PrinciplesSection(screenViewModel: EventLessonOutlineViewModel) {
    val teachingItems by screenViewModel.principlesFlow.collectAsStateWithLifecycle()
    // Both the header label and its action depend only on whether any principle is selected: Add
    // opens the add flow, and Edit opens the edit flow.
    val addEditButtonText = if (teachingItems.isEmpty()) R.string.add else R.string.edit
    val action = if (teachingItems.isEmpty()) screenViewModel::addPrinciplesClicked else screenViewModel::editPrinciplesClicked
    Spacer(modifier = Modifier.height(8.dp))
    SectionHeader(
        title = stringResource(R.string.principles),
        actionText = stringResource(addEditButtonText),
        onActionClick = action,
    )
    if (teachingItems.isEmpty()) {
        EmptyMessage(stringResource(R.string.no_principles_added))
        return
    }

    val principleLessons by screenViewModel.principleLessonsFlow.collectAsStateWithLifecycle()
    val lessonPrincipleCounts by screenViewModel.lessonPrincipleCountsFlow.collectAsStateWithLifecycle()

    // Principles are grouped by their loaded lesson, keeping the order in which each key is first
    // seen. Items with no lesson share one null-keyed group.
    val groupedItems = teachingItems.groupBy { it.loadedLesson }

    // Id of the expanded lesson; 0 collapses every group, null expands the additional principles group
    val openLesson = remember { mutableStateOf<Long?>(0L) }

    // Each group gets its own collapsible header. All groups share the same openLesson state, so
    // at most one group is expanded at a time.
    groupedItems.forEach { (mapSectionId, sectionItems) ->
        val lesson = principleLessons.find { it.id == mapSectionId?.toLong() }
        // When no count row exists for the lesson, the count falls back to 0, which drops the "x
        // of y" suffix from the title.
        val lessonPrincipleCount = lessonPrincipleCounts.find {  it.lessonId == mapSectionId }?.principleCount ?: 0

        LessonPrinciples(
            lesson = lesson,
            lessonPrincipleCount = lessonPrincipleCount,
            teachingItems = sectionItems,
            openLesson = openLesson,
        )
    }
}

@Composable
private fun LessonPrinciples(
    lesson: PrincipleLesson?,
    lessonPrincipleCount: Int,
    teachingItems: List<TeachingItemInfo>,
    openLesson: MutableState<Long?>,
) {
    // The header is open when the shared id equals this lesson's id. For example, openLesson 5
    // opens the lesson with id 5, and openLesson null opens the group with no lesson.
    val isOpen = openLesson.value == lesson?.id

    Row(
        modifier = Modifier
            .clickable {
                // Tapping the open header resets the value to 0 and collapses everything. Tapping
                // any other header replaces the value, which also closes the group that was open
                // before.
                if (isOpen) {
                    openLesson.value = 0
                } else {
                    openLesson.value = lesson?.id
                }
            }
            .padding(horizontal = sideGutter, vertical = 8.dp),
        verticalAlignment = Alignment.Top,
    ) {
        Icon(
            imageVector = if (isOpen) Icons.Default.ArrowDropDown else Icons.Default.ArrowRight,
            contentDescription = null,
        )
        Spacer(modifier = Modifier.width(8.dp))
        // The title is built with the counts. For example, a lesson with 7 principles, 3 of them
        // selected, gets its name followed by R.string.x_of_y formatted with 3 and 7 in
        // parentheses. Without a count it is just the name, and without a lesson it is the
        // additional principles string.
        Text(
            text = if (lesson != null && lessonPrincipleCount > 0) lesson.name + " (" + stringResource(R.string.x_of_y, teachingItems.size, lessonPrincipleCount) + ")" else lesson?.name ?: stringResource(R.string.additional_principles),
            style = MaterialTheme.typography.titleMedium,
        )
    }
    // The principles are listed only while the group is open. The 48dp indent sets each bullet in
    // past the arrow icon and spacer.
    if (isOpen) {
        teachingItems.forEach {
            Row(
                modifier = Modifier
                    .padding(start = 48.dp, bottom = 8.dp),
                verticalAlignment = Alignment.Top,
            ) {
                Text(text = "•" + "  ", style = MaterialTheme.typography.bodyMedium)
                Text(text = it.name, style = MaterialTheme.typography.bodyMedium)
            }
        }
    }
}

@Composable
private fun CommitmentsSection(screenViewModel: EventLessonOutlineViewModel) {
    val commitmentItems by screenViewModel.selectedCommitmentsFlow.collectAsStateWithLifecycle()
    val addEditButtonText = if (commitmentItems.isEmpty()) R.string.add else R.string.edit
    val action = if (commitmentItems.isEmpty()) screenViewModel::addCommitmentsClicked else screenViewModel::editCommitmentsClicked

    Spacer(modifier = Modifier.height(8.dp))
    SectionHeader(
        title = stringResource(R.string.commitments),
        actionText = stringResource(addEditButtonText),
        onActionClick = action,
    )
    if (commitmentItems.isEmpty()) {
        EmptyMessage(stringResource(R.string.no_commitments_added))
        return
    }

    // If either the commitments map or the persons list is still null, the section stops after its
    // header and renders no commitments.
    val personCommitmentsMap = screenViewModel.personCommitmentsMapFlow.collectAsStateWithLifecycle().value ?: return
    val persons = screenViewModel.personsFlow.collectAsStateWithLifecycle().value ?: return

    // A divider is drawn before every item except the first, so dividers only separate
    // commitments.
    commitmentItems.forEachIndexed { index, item ->
        if (index != 0) {
            HorizontalDivider(modifier = Modifier
                .padding(start = sideGutter + 16.dp, top = 8.dp, end = sideGutter, bottom = 8.dp)
            )
        }
        LessonCommitmentItem(
            item,
            persons,
            personCommitmentsMap,
            emptyList(),
            false,
            false,
            Modifier.padding(start = 16.dp),
        )
    }
}

@Composable
private fun NotesSection(
    model: EventLessonOutlineViewModel,
    editingSection: MutableState<EditSection?>,
) {
    val notes by model.notesFlow.collectAsStateWithLifecycle()
    // Notes edit mode is saveable, so an open editor survives configuration changes.
    val editNotesMode = rememberSaveable { mutableStateOf(false) }

    // The header label is decided by later assignments overriding earlier ones: Done beats Add,
    // and Add beats Edit. Blank notes while editing therefore show Done.
    var addText = stringResource(R.string.edit)
    if (notes.isNullOrBlank()) {
        addText = stringResource(R.string.add)
    }
    if (editNotesMode.value) {
        addText = stringResource(R.string.done)
    }

    // When the shared value names any other section, or is cleared, notes edit mode ends. This is
    // how opening references editing closes the notes editor.
    LaunchedEffect(editingSection.value) {
        if (editingSection.value != EditSection.Notes) {
            editNotesMode.value = false
        }
    }

    val focusRequester = remember { FocusRequester() }

    Spacer(modifier = Modifier.height(8.dp))
    // Each tap toggles edit mode and records the claim in the shared state. Leaving edit mode this
    // way sets the shared value back to null.
    SectionHeader(
        title = stringResource(R.string.notes),
        actionText = addText,
        onActionClick = {
            editNotesMode.value = !editNotesMode.value
            if (editNotesMode.value) {
                editingSection.value = EditSection.Notes
            } else {
                editingSection.value = null
            }
        }
    )
    if (editNotesMode.value) {
        // isFocused starts false every time the field enters composition. It stays false until
        // after the initial focus request, so an unfocused event before then does not close the
        // editor.
        val isFocused = remember { mutableStateOf(false) }
        // Each keystroke is written directly into notesFlow, so the view model sees the text as it
        // is typed. Input is capped at 1000 bytes.
        AbpTextField(
            value = notes,
            onValueChange = { model.notesFlow.value = it },
            modifier = Modifier
                .focusRequester(focusRequester)
                .onFocusEvent {
                    if (isFocused.value && !it.isFocused) {
                        // Only closes the text field once it has already gained focus
                        editNotesMode.value = false
                    }
                },
            maxByteLength = 1000,
        )
        // The key is Unit, so this runs once each time edit mode is entered: it focuses the field
        // and then arms the close-on-blur check.
        LaunchedEffect(Unit) {
            focusRequester.requestFocus()
            isFocused.value = true
        }
    }
    else {
        // Outside edit mode, blank or null notes show the empty message instead of text.
        if (notes.isNullOrBlank()) {
            EmptyMessage(stringResource(R.string.no_notes_added))
        } else {
            Text(
                text = notes,
                modifier = Modifier
                    .padding(horizontal = sideGutter, vertical = 16.dp),
                style = MaterialTheme.typography.bodyLarge,
            )
        }
    }
}

@Composable
private fun GospelLibraryReferencesSection(
    model: EventLessonOutlineViewModel,
    editingSection: MutableState<EditSection?>,
) {
    val selectedContentItems by model.selectedContentItemsFlow.collectAsStateWithLifecycle()
    // Unlike the notes editor, this flag uses remember, so references edit mode is lost on
    // configuration change.
    val editMode = remember { mutableStateOf(false) }

    LaunchedEffect(editingSection.value) {
        if (editingSection.value != EditSection.GospelLibraryReferences) {
            editMode.value = false
        }
    }

    // The emptiness check comes before edit mode, so a section whose last chip was removed while
    // editing shows Add rather than Done.
    val addText = when {
        selectedContentItems.isEmpty() -> R.string.add
        editMode.value -> R.string.done
        else -> R.string.edit
    }

    Spacer(modifier = Modifier.height(8.dp))
    SectionHeader(
        title = stringResource(R.string.gospel_library_references),
        actionText = stringResource(addText),
        onActionClick = {
            if (editMode.value) {
                editMode.value = false
                editingSection.value = null
            } else if (selectedContentItems.isEmpty()) {
                model.onAddGospelLibraryReferencesClicked()
            } else {
                editMode.value = true
                editingSection.value = EditSection.GospelLibraryReferences
            }
        },
    )

    // With no references, only the header and the empty message are drawn.
    if (selectedContentItems.isEmpty()) {
        EmptyMessage(stringResource(R.string.no_references_added))
        return
    }

    FlowRow(
        modifier = Modifier.padding(top = 8.dp, start = sideGutter, end = sideGutter),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Chips show their remove control only in edit mode. Removal is passed to the view model,
        // which updates selectedContentItemsFlow.
        selectedContentItems.forEach { item ->
            GospelLibraryReferenceChip(
                item = item,
                isRemovable = editMode.value,
                onRemoveClicked = model::onRemoveGospelLibraryReferenceClicked,
            )
        }

        // In edit mode, a compact add button is appended after the chips inside the same flow row.
        if (editMode.value) {
            AddButtonNoText(model::onAddGospelLibraryReferencesClicked)
        }
    }
}
