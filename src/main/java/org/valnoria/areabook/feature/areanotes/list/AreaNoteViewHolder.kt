package org.valnoria.areabook.feature.areanotes.list

import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import org.valnoria.areabook.database.entities.AreaNote

class AreaNoteViewHolder(
    private val view: ComposeView,
    private val areaNoteListener: AreaNoteListener,
    private val itemTouchHelper: ItemTouchHelper
) : RecyclerView.ViewHolder(view) {

    fun bind(areaNote: AreaNote) {
        // Each bind replaces the composed content, so a recycled view shows only the latest note;
        // dragHandlePressed hands this holder to the ItemTouchHelper to move this row.
        view.setContent {
            AreaNoteRow(
                areaNote = areaNote,
                noteClicked = { areaNoteListener.onAreaNoteClicked(it.id) },
                dragHandlePressed = { itemTouchHelper.startDrag(this) },
            )
        }
    }
}
