/*
 * Shows AreaNote items in a RecyclerView, binding each into a new ComposeView holder, and supports
 * reordering them by vertical drag. The public itemTouchHelper is handed to every holder, and
 * because long-press dragging is off, a drag begins only where ItemTouchHelper.startDrag is
 * called. During a drag, each onMove swaps a copy of the list and resubmits it, so rows move at
 * once. When the drag ends, clearView reports one reorder to the listener, from the first start
 * position to the last target.
 */
package org.valnoria.areabook.feature.areanotes.list

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import java.util.Collections
import org.valnoria.areabook.database.entities.AreaNote

class AreaNoteListAdapter(
    private val areaNoteListener: AreaNoteListener
) : ListAdapter<AreaNote, AreaNoteViewHolder>(AreaNoteDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AreaNoteViewHolder {
        val view = ComposeView(parent.context)
        return AreaNoteViewHolder(view, areaNoteListener, itemTouchHelper)
    }

    override fun onBindViewHolder(holder: AreaNoteViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    /**
     * Drag flags allow only up and down; swipe flags are 0.
     */
    val itemTouchHelper = ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
        // Set only on the first move of a drag, while newPosition follows every move, so dragging
        // 2→3 and then 3→4 reports (2, 4).
        private var originalPosition: Int? = null
        private var newPosition: Int? = null
        private var pendingList: List<AreaNote>? = null

        override fun isLongPressDragEnabled(): Boolean {
            return false
        }

        override fun isItemViewSwipeEnabled(): Boolean {
            return false
        }

        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            val original = viewHolder.bindingAdapterPosition
            val new = target.bindingAdapterPosition

            if (originalPosition == null) originalPosition = original
            newPosition = new

            // If either holder has no adapter position, the tracked pair is cleared and the move
            // is rejected.
            if (original == RecyclerView.NO_POSITION || new == RecyclerView.NO_POSITION) {
                originalPosition = null
                newPosition = null
                return false
            }

            // `currentList` is read-only, so the swap is made on a copy and resubmitted. The last
            // submitted copy is used while the async diff has not yet updated `currentList`.
            (pendingList ?: currentList).toMutableList().let {
                Collections.swap(it, original, new)
                pendingList = it
                submitList(it)
            }

            return true
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            // no op
        }

        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            super.clearView(recyclerView, viewHolder)
            // These are copied before the fields are reset, so the next drag starts from null.
            val originalPosition = originalPosition
            val newPosition = newPosition

            this.originalPosition = null
            this.newPosition = null
            pendingList = null

            if (originalPosition != null && newPosition != null) {
                areaNoteListener.onItemReordered(originalPosition, newPosition)
            }
        }
    })
}
