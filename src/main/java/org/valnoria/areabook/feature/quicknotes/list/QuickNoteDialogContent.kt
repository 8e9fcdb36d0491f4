/*
 * A composable function object that renders the action menu for one quick note: three conversion
 * entries, a divider, then edit and delete. Every entry forwards the same note with its own
 * QuickNoteAction to the view model's quickNoteAction. The menu keeps no state and makes no
 * choices itself, so all handling of an action lives in the view model.
 */
package org.valnoria.areabook.feature.quicknotes.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import org.valnoria.areabook.core.data.dto.quicknote.QuickNoteAction
import org.valnoria.areabook.core.ui.item.ItemView
import org.valnoria.areabook.database.entities.QuickNote
import org.valnoria.areabook.feature.quicknotes.R

internal class QuickNoteDialogContent(
    val viewModel: QuickNoteListViewModel,
    val quickNote: QuickNote
): @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(modifier = Modifier.padding(horizontal = 8.dp), Arrangement.Top, Alignment.Start) {
            ItemView(
                stringResource(R.string.person_record),
                onClick = { viewModel.quickNoteAction(quickNote, QuickNoteAction.ConvertToPerson) }
            )
            ItemView(
                stringResource(R.string.teaching_event),
                onClick = { viewModel.quickNoteAction(quickNote, QuickNoteAction.ConvertToTeachingEvent) }
            )
            ItemView(
                stringResource(R.string.contact_event),
                onClick = { viewModel.quickNoteAction(quickNote, QuickNoteAction.ConvertToContactEvent) }
            )
            // The divider sets the three conversion actions apart from editing and deleting the
            // note itself.
            HorizontalDivider()
            ItemView(
                stringResource(R.string.edit),
                onClick = { viewModel.quickNoteAction(quickNote, QuickNoteAction.Edit) }
            )
            ItemView(
                stringResource(R.string.delete),
                onClick = { viewModel.quickNoteAction(quickNote, QuickNoteAction.Delete) }
            )
        }
    }
}
