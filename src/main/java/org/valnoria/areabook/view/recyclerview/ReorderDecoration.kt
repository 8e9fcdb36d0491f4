/*
 * Drag-to-reorder for a RecyclerView's rows, driven as an item touch listener. A press accepted in
 * onInterceptTouchEvent records the row, its adapter position and the press coordinate.
 * onTouchEvent then shifts the row by the finger's travel on the chosen axis, and an up or cancel
 * event ends in drop. These three fields are the state shared between the calls, and a non-null
 * draggedView marks a drag in progress. drop resolves the target row, clears the state and only
 * then calls the listener.
 */
package org.valnoria.areabook.view.recyclerview

import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView

/**
 * Lets the user reorder the rows of a list by dragging them: a press on a row (on its drag handle,
 * when one is set) lifts it, it follows the finger along the list's orientation, and on release
 * the listener is told the row's first and new positions (the listener moves the item).
 * Added to the list both as a decoration and as its item touch listener.
 */
class ReorderDecoration(private val recyclerView: RecyclerView) : RecyclerView.ItemDecoration(), RecyclerView.OnItemTouchListener {

    enum class LayoutOrientation { VERTICAL, HORIZONTAL }

    /**
     * Both methods get the same pair, onItemReordered first; newPosition equals originalPosition
     * when the row lands in place or the drag is cancelled.
     */
    interface ReorderListener {
        fun onItemReordered(originalPosition: Int, newPosition: Int)
        fun onItemPostReordered(originalPosition: Int, newPosition: Int)
    }

    /**
     * NO_ID makes the whole row act as the handle.
     */
    @IdRes
    private var dragHandleId = View.NO_ID
    private var orientation = LayoutOrientation.VERTICAL
    private var reorderListener: ReorderListener? = null

    /**
     * Set only between an accepted press and its drop.
     */
    private var draggedView: View? = null
    private var originalPosition = RecyclerView.NO_POSITION
    /**
     * Press coordinate on the drag axis, in list coordinates; drag offsets are measured from it.
     */
    private var touchStart = 0f

    fun setDragHandleId(@IdRes dragHandleId: Int) {
        this.dragHandleId = dragHandleId
    }

    fun setOrientation(orientation: LayoutOrientation) {
        this.orientation = orientation
    }

    fun setReorderListener(reorderListener: ReorderListener?) {
        this.reorderListener = reorderListener
    }

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        // After the press, events are claimed only while a drag is active, so moves and releases
        // reach onTouchEvent.
        if (e.actionMasked != MotionEvent.ACTION_DOWN) return draggedView != null
        val child = rv.findChildViewUnder(e.x, e.y) ?: return false
        val position = rv.getChildAdapterPosition(child)
        // Presses on a row with no adapter position, or off the handle, are left to the list.
        if (position == RecyclerView.NO_POSITION || !isOnDragHandle(child, e)) return false

        draggedView = child
        originalPosition = position
        touchStart = coordinate(e)
        // Lifts the row 8dp so it draws above its neighbours; on a density 2 screen translationZ
        // becomes 16px.
        child.translationZ = DRAGGED_ELEVATION * rv.resources.displayMetrics.density
        return true
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
        val view = draggedView ?: return
        when (e.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                // Pressed at y 300 with the finger now at 360, the row shifts 60px down; its
                // layout position is unchanged until drop.
                val offset = coordinate(e) - touchStart
                if (orientation == LayoutOrientation.VERTICAL) view.translationY = offset else view.translationX = offset
                rv.invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> drop(rv, view, e.actionMasked == MotionEvent.ACTION_UP)
        }
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}

    /**
     * The new position is that of the row under the dragged row's centre; a cancelled drag keeps
     * the first position.
     */
    private fun drop(rv: RecyclerView, view: View, released: Boolean) {
        // Centre of the row as drawn: with top 100, bottom 200 and translationY 150, centreY is
        // 150 + 150 = 300.
        val centerX = (view.left + view.right) / 2f + view.translationX
        val centerY = (view.top + view.bottom) / 2f + view.translationY
        // The dragged row is skipped, or it would always find itself under its own centre.
        val target = if (released) childUnderExcept(rv, centerX, centerY, view) else null
        // A centre over no row, or over a row without an adapter position, leaves the item where
        // it started.
        val newPosition = target?.let { rv.getChildAdapterPosition(it) }?.takeIf { it != RecyclerView.NO_POSITION } ?: originalPosition

        // The row is laid flat and the drag state cleared before the listener runs, so a listener
        // that moves items sees no drag in progress.
        view.translationX = 0f
        view.translationY = 0f
        view.translationZ = 0f
        draggedView = null

        val from = originalPosition
        originalPosition = RecyclerView.NO_POSITION
        reorderListener?.onItemReordered(from, newPosition)
        reorderListener?.onItemPostReordered(from, newPosition)
        // Decorations are refreshed after the listener has had its chance to move the item.
        recyclerView.invalidateItemDecorations()
    }

    private fun childUnderExcept(rv: RecyclerView, x: Float, y: Float, excluded: View): View? {
        // Searched from the last child down, so the child drawn on top wins where rows overlap.
        for (i in rv.childCount - 1 downTo 0) {
            val child = rv.getChildAt(i)
            if (child === excluded) continue
            if (x >= child.left + child.translationX && x <= child.right + child.translationX &&
                y >= child.top + child.translationY && y <= child.bottom + child.translationY) return child
        }
        return null
    }

    private fun isOnDragHandle(child: View, e: MotionEvent): Boolean {
        if (dragHandleId == View.NO_ID) return true
        // A row without the handle view can't be dragged.
        val handle = child.findViewById<View>(dragHandleId) ?: return false
        val handleRect = Rect()
        handle.getDrawingRect(handleRect)
        // Moves the handle's rect from its own coordinates into the list's coordinates, the same
        // space as e.x and e.y.
        recyclerView.offsetDescendantRectToMyCoords(handle, handleRect)
        return handleRect.contains(e.x.toInt(), e.y.toInt())
    }

    private fun coordinate(e: MotionEvent) = if (orientation == LayoutOrientation.VERTICAL) e.y else e.x

    private companion object {
        /**
         * In dp; multiplied by the display density when applied.
         */
        const val DRAGGED_ELEVATION = 8f
    }
}
