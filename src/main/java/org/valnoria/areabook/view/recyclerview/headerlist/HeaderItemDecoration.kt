package org.valnoria.areabook.view.recyclerview.headerlist

import android.graphics.Canvas
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps the header of the group at the top of the list pinned above the rows while they scroll;
 * the next group's header pushes it up. Touches on the pinned header don't reach the rows under it.
 */
class HeaderItemDecoration(
    recyclerView: RecyclerView,
    private val adapter: HeaderListAdapter<*, *>
) : RecyclerView.ItemDecoration() {

    private var pinnedHeaderBottom = 0

    init {
        recyclerView.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean =
                e.y < pinnedHeaderBottom
        })
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val topChild = parent.getChildAt(0)
        val topPosition = topChild?.let { parent.getChildAdapterPosition(it) } ?: RecyclerView.NO_POSITION
        val headerItem = if (topPosition == RecyclerView.NO_POSITION) null else adapter.getHeaderForAdapterPosition(topPosition)
        if (headerItem == null) {
            pinnedHeaderBottom = 0
            return
        }

        val header = headerView(parent, headerItem.adapterPosition)
        // The first header row below the pinned one pushes it up as it reaches it.
        var offset = 0
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position > headerItem.adapterPosition && adapter.isHeaderPosition(position) &&
                child.top in 1 until header.height) {
                offset = child.top - header.height
                break
            }
        }

        c.save()
        c.translate(0f, offset.toFloat())
        header.draw(c)
        c.restore()
        pinnedHeaderBottom = header.height + offset
    }

    /**
     * The header view for the header at adapterPosition, created and bound by the adapter and laid
     * out to the list's width.
     */
    private fun headerView(parent: RecyclerView, adapterPosition: Int): View {
        val holder = adapter.createViewHolder(parent, adapter.getItemViewType(adapterPosition))
        adapter.bindViewHolder(holder, adapterPosition)
        val header = holder.itemView

        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)
        val layoutParams = header.layoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        header.measure(
            ViewGroup.getChildMeasureSpec(widthSpec, parent.paddingLeft + parent.paddingRight, layoutParams.width),
            ViewGroup.getChildMeasureSpec(heightSpec, parent.paddingTop + parent.paddingBottom, layoutParams.height)
        )
        header.layout(0, 0, header.measuredWidth, header.measuredHeight)
        return header
    }
}
