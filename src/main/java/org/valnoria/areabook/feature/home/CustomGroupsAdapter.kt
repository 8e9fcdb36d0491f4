/*
 * Shows custom groups in a RecyclerView and lets the user reorder them by dragging. Each drag move
 * updates the list locally by submitting a swapped copy to the ListAdapter. Meanwhile the callback
 * tracks where the drag started and where it last moved. When the drag ends, it sends a single
 * onItemReordered to the listener with those two positions. Every view holder gets this same
 * ItemTouchHelper so its handle can start the drag.
 */
package org.valnoria.areabook.feature.home

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import org.valnoria.areabook.database.entities.CustomGroup
import java.util.Collections

class CustomGroupsAdapter(
    private val customGroupListener: CustomGroupListener,
) : ListAdapter<CustomGroup, CustomGroupViewHolder>(CustomGroupDiffCallback()) {

    /**
     * Allows only up and down drags and no swipe directions.
     */
    val itemTouchHelper = ItemTouchHelper(
        object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {

            private var originalPosition: Int? = null
            private var newPosition: Int? = null
            // Holds the latest swapped list, because submitList diffs asynchronously and
            // currentList may not yet include a swap made a moment earlier.
            private var pendingList: List<CustomGroup>? = null

            override fun isItemViewSwipeEnabled() = false
            // Dragging is started from the drag handle only
            override fun isLongPressDragEnabled() = false

            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                val fromPosition = viewHolder.bindingAdapterPosition
                val toPosition = target.bindingAdapterPosition
                // Set only on the first move of a drag. For example, dragging row 0 down two
                // places calls onMove(0,1) then onMove(1,2), which leaves original 0 and new 2.
                if (originalPosition == null) {
                    originalPosition = fromPosition
                }
                newPosition = toPosition
                // If either holder has no adapter position, the move is refused and the tracked
                // positions are dropped, so clearView reports nothing for this drag.
                if (fromPosition == RecyclerView.NO_POSITION || toPosition == RecyclerView.NO_POSITION) {
                    originalPosition = null
                    newPosition = null
                    return false
                }
                // Builds on the pending list so that consecutive moves chain even before the diff
                // lands.
                val newList = (pendingList ?: currentList).toMutableList()
                // The swap is done in a fresh copy so the submitted list is a different instance
                // from the one the adapter holds.
                Collections.swap(newList, fromPosition, toPosition)
                pendingList = newList
                submitList(newList)
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

            // Runs when the drag ends. It snapshots the positions, then resets all three fields so
            // the next drag starts from null.
            override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                super.clearView(recyclerView, viewHolder)
                val originalPosition = originalPosition
                val newPosition = newPosition
                this.originalPosition = null
                this.newPosition = null
                pendingList = null
                // Null positions mean either that nothing moved or that the drag was dropped in
                // onMove.
                if (originalPosition != null && newPosition != null) {
                    customGroupListener.onItemReordered(originalPosition, newPosition)
                }
            }

        }
    )

    override fun onBindViewHolder(holder: CustomGroupViewHolder, position: Int) {
        val customGroup = getItem(position)
        holder.bind(customGroup)
    }

    /**
     * Every row is a new ComposeView whose content is filled in later by bind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomGroupViewHolder {
        val view = ComposeView(parent.context)
        return CustomGroupViewHolder(view, customGroupListener, itemTouchHelper)
    }
}
