/*
 * Builds the quick-notes list screen, which is a drawer scaffold holding a two-page tab pager of
 * unused and used notes, a toolbar delete-all action and an add button. Each tab reads its own
 * nullable note list from the view model. A null list shows a loading indicator, an empty list
 * shows a placeholder row, and a filled list shows an explanation row followed by the notes.
 * Choosing a note sets the view model's selected-note flow, which opens a conversion dialog until
 * either dialog callback clears it. The delete-date subtitle works out how many days remain before
 * a note is removed.
 */
package org.valnoria.areabook.feature.quicknotes.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.NoteAdd
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import java.time.Instant
import org.valnoria.areabook.core.domain.DAYS_TO_KEEP_NOTE
import org.valnoria.areabook.core.extensions.formatDateTime
import org.valnoria.areabook.core.extensions.toDaysBetweenDateAndNow
import org.valnoria.areabook.core.extensions.toLocalDate
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.strings.toQuantityString
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.common.AbpTabRow
import org.valnoria.areabook.core.ui.common.PageLoadingProgressIndicator
import org.valnoria.areabook.core.ui.common.ToolbarMenuItem
import org.valnoria.areabook.core.ui.common.ToolbarMenuItems
import org.valnoria.areabook.core.ui.dialog.DialogHandler
import org.valnoria.areabook.core.ui.dialog.dialogs.ContentDialog
import org.valnoria.areabook.core.ui.drawer.DrawerViewModel
import org.valnoria.areabook.core.ui.scaffold.AppChildDrawerScaffold
import org.valnoria.areabook.database.entities.QuickNote
import org.valnoria.areabook.feature.quicknotes.R

@Composable
fun QuickNoteListScreen(
    viewModel: QuickNoteListViewModel,
    drawerViewModel: DrawerViewModel,
) {
    // The scaffold gets the title, toolbar actions, add button and body as separate slot lambdas,
    // all tied to the same view model.
    AppChildDrawerScaffold(
        viewModel = viewModel,
        drawerViewModel = drawerViewModel,
        screen = NavigationScreen.QUICK_NOTE_LIST,
        screenContent = {
            ScreenContent(viewModel)
        },
        title = {
            Text(text = stringResource(R.string.quick_notes))
        },
        actions = {
            ToolbarActions(viewModel)
        },
        fab = {
            FloatingActionButtonContent(viewModel)
        },
    )
}

@Composable
private fun ScreenContent(
    model: QuickNoteListViewModel,
) {
    // DialogHandler takes the whole view model and is composed ahead of the tab column.
    DialogHandler(model)

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        QuickNoteTabs(model)
    }
}

@Composable
private fun ToolbarActions(
    model: QuickNoteListViewModel,
) {
    // The overflow item's label follows the current tab flag, but its action makes the same view
    // model call on either tab.
    val isViewingUnusedNotes by model.viewingUnusedNotesFlow.collectAsStateWithLifecycle()
    val menuItems = listOf(
        ToolbarMenuItem.OverflowMenuItem(
            text = if (isViewingUnusedNotes)
                stringResource(R.string.delete_all_unused_notes)
            else stringResource(R.string.delete_all_used_notes),
            action = {
                model.onMenuDeleteAllNotesSelected()
            }
        )
    )

    ToolbarMenuItems(menuItems)
}

@Composable
private fun FloatingActionButtonContent(
    model: QuickNoteListViewModel,
) {
    FloatingActionButton(
        onClick = {
            model.onAddButtonClicked()
        },
        content = {
            Icon(Icons.AutoMirrored.Filled.NoteAdd, stringResource(R.string.add))
        },
    )
}

@Composable
private fun QuickNoteTabs(
    model: QuickNoteListViewModel,
) {
    val coroutineScope = rememberCoroutineScope()
    // The page count is fixed at two, which matches the two branches of the pager's when block.
    val pagerState = rememberPagerState(pageCount = { 2 })

    AbpTabRow(pagerState.currentPage) {
        // QuickNoteTabsContent returns a composable lambda that is invoked right away inside the
        // tab row.
        QuickNoteTabsContent(pagerState, coroutineScope)()
    }

    // Keyed on the pager state, this coroutine starts once for that state object and is cancelled
    // when the tabs leave composition.
    LaunchedEffect(pagerState) {
        collectViewingUnusedNotes(pagerState, model)
    }

    HorizontalPager(
        state = pagerState,
        verticalAlignment = Alignment.Top
    ) {
        Box(modifier = Modifier.fillMaxHeight(), contentAlignment = Alignment.TopStart) {
            when (it) {
                // Page 0 is the unused tab and page 1 is the used tab.
                0 -> UnusedQuickNotesTab(model)
                1 -> UsedQuickNotesTab(model)
            }
        }
    }
}

@Composable
private fun UnusedQuickNotesTab(
    model: QuickNoteListViewModel,
) {
    val quickNotes: List<QuickNote>? by model.unusedQuickNotesFlow.collectAsStateWithLifecycle()
    QuickNotesTab(quickNotes, model)
}

@Composable
private fun UsedQuickNotesTab(
    model: QuickNoteListViewModel,
) {
    val quickNotes: List<QuickNote>? by model.usedQuickNotesFlow.collectAsStateWithLifecycle()
    QuickNotesTab(quickNotes, model)
}

@Composable
private fun QuickNotesTab(
    quickNotes: List<QuickNote>?,
    model: QuickNoteListViewModel,
) {
    // A null list means data has not arrived yet. Returning here also skips the note dialog until
    // the list loads.
    if (quickNotes == null) {
        PageLoadingProgressIndicator()
        return
    }

    LazyColumn {
        // Exactly one header row is always added before the notes: the empty-state message when
        // there are none, otherwise the explanation text.
        if (quickNotes.isEmpty()) {
            item {
                NoItemsFound(
                    text = stringResource(R.string.no_contacts_are_in_your_quick_notes),
                )
            }
        } else {
            item {
                ListExplanation(
                    text = stringResource(R.string.quick_convert),
                )
            }
        }

        // Keying rows by note id lets rows keep their state when the list changes. LazyColumn
        // rejects duplicate keys, so ids must be unique within a list.
        items(
            count = quickNotes.size,
            key = { quickNotes[it].id }
        ) {
            QuickNotesTabItem(quickNotes, model)(this, it)
        }
    }

    QuickNoteDialog(model)
}

@Composable
fun QuickNoteDialog(viewModel: QuickNoteListViewModel) {
    val selectedQuickNote by viewModel.selectedQuickNoteFlow.collectAsStateWithLifecycle()

    // The dialog is composed only while a note is selected. Setting the flow back to null removes
    // it.
    val quickNote = selectedQuickNote
        ?: return

    // Both the confirm and cancel paths only clear the selection, and the confirm button is
    // labelled as cancel.
    ContentDialog(
        title = stringResource(R.string.convert_to),
        confirmButtonText = stringResource(R.string.cancel),
        onCancelled = {
            viewModel.selectedQuickNoteFlow.value = null
        },
        onConfirmed = {
            viewModel.selectedQuickNoteFlow.value = null
        }
    ) {
        QuickNoteDialogContent(viewModel, quickNote)()
    }
}

@Composable
internal fun QuickNoteDeleteDateSubtitle(quickNote: QuickNote) {
    // Notes without a created date get no subtitle at all.
    val createdDate = quickNote.createdDate
        ?: return

    // A quick note is deleted ten days after it was created
    val now = Instant.now().toEpochMilli()
    // The delete date is the creation instant converted to a local date, plus DAYS_TO_KEEP_NOTE
    // days.
    val deleteDate = createdDate.toLocalDate().plusDays(DAYS_TO_KEEP_NOTE)
    // The result is truncated to Int for the plural lookup below.
    val daysRemaining = now.toDaysBetweenDateAndNow(deleteDate).toInt()
    val deleteText = when {
        // A remaining count of zero or less shows the deleted-today text. A count of 3 instead
        // picks the plural form for 3 and also formats 3 into the text.
        daysRemaining <= 0 -> R.string.deleted_today.toResourceString()
        else -> R.plurals.deleted_in_days.toQuantityString(daysRemaining, daysRemaining)
    }

    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Text(
            text = createdDate.formatDateTime(),
            style = MaterialTheme.typography.bodySmall.copy(fontSize = 14.sp),
        )
        // A 12dp gap separates the created date from the red deletion notice, and both texts use
        // the same 14sp small body style.
        Spacer(modifier = Modifier.width(12.dp))
        Text(
            text = deleteText,
            color = MaterialTheme.colorScheme.error,
            style = MaterialTheme.typography.bodySmall.copy(fontSize = 14.sp),
        )
    }
}
