/*
 * Adds a fixed top inset to list rows; the size is read from resources once, in pixels, at
 * construction.
 */
package org.valnoria.areabook.view.recyclerview

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.valnoria.areabook.R

/**
 * Leaves a gap (R.dimen.list_item_spacing) above every row but the first.
 */
class SpacerItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val spacing = context.resources.getDimensionPixelSize(R.dimen.list_item_spacing)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Position 0 and rows without an adapter position (NO_POSITION is -1) get no gap.
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.top = spacing
        }
    }
}
