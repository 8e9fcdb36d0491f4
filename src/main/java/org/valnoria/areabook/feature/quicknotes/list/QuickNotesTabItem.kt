/*
 * Draws one note row, preceded by a divider. Tapping the row publishes that note as the view
 * model's selected note. Title and subtitle are chosen so that the note text is never shown twice.
 */
package org.valnoria.areabook.feature.quicknotes.list

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import org.valnoria.areabook.core.extensions.trimToNull
import org.valnoria.areabook.core.ui.common.AbpSpacerDivider
import org.valnoria.areabook.core.ui.item.ItemView
import org.valnoria.areabook.database.entities.QuickNote

class QuickNotesTabItem(
    private val items: List<QuickNote>,
    private val viewModel: QuickNoteListViewModel
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, itemIndex: Int) {
        val item = items[itemIndex]

        AbpSpacerDivider()

        val subtitles: MutableList<String> = mutableListOf()
        // The note text is a subtitle only when a non-blank title also exists. Otherwise the text
        // is the row's title.
        if (!item.nameOrTitle.isNullOrBlank() && !item.note.isNullOrBlank()) subtitles.add(item.note!!)

        ItemView(
            title = item.nameOrTitle?.trimToNull() ?: item.note!!,
            subtitles = subtitles,
            subtitleContent = { QuickNoteDeleteDateSubtitle(item) },
            onClick = remember(viewModel, item) { { viewModel.selectedQuickNoteFlow.value = item } }
        )
    }
}
