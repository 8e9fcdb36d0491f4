/*
 * Displays one quick note row: its layout is bound once per holder, and each bind copies the
 * item's four display strings into the row.
 */
package org.valnoria.areabook.view.quicknote.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.valnoria.areabook.databinding.ItemQuickNoteBinding

class QuickNoteViewHolder(
    itemView: View,
    private val quickNoteClickedListener: (QuickNoteViewItem) -> Unit,
) : RecyclerView.ViewHolder(itemView) {

    private val binding = ItemQuickNoteBinding.bind(itemView)

    fun bind(quickNote: QuickNoteViewItem) {
        binding.quickNoteTitleOrNameTextView.text = quickNote.nameOrTitle
        binding.quickNoteNoteTextView.text = quickNote.note
        binding.quickNoteDateCreatedTextView.text = quickNote.date
        binding.quickNoteDeletedInTextView.text = quickNote.deleteIn
        // The listener is set again on every bind, so a recycled row reports the item it now
        // shows.
        itemView.setOnClickListener { quickNoteClickedListener(quickNote) }
    }
}
