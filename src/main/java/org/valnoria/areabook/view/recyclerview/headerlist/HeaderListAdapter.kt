/*
 * Shows a flat list of child items as sections, inserting a header row where each run of children
 * with the same header id begins and, when useSpacers is true, a spacer row before every header
 * after the first. The attached HeaderListAdapterDataObserver rebuilds the spacer, header and
 * count data, and every position lookup converts between adapter and child positions by counting
 * the header and spacer rows that come before a row.
 */
package org.valnoria.areabook.view.recyclerview.headerlist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.valnoria.areabook.R
import org.valnoria.areabook.view.custom.NoBindingViewHolder

// Set on header view types so they can be told apart from child view types
private const val HEADER_ITEM_VIEW_TYPE_MASK = 0x80000000.toInt()
/**
 * Spacer rows use this fixed view type, and it is tested before the header mask in both
 * onCreateViewHolder and getItemViewType.
 */
private const val VIEW_TYPE_SPACER = 100

abstract class HeaderListAdapter<H: RecyclerView.ViewHolder, C: RecyclerView.ViewHolder>: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val spacerItems = mutableListOf<SpacerItem>()
    val headerItems = mutableListOf<HeaderItem>()
    /**
     * Counts children per header id over the whole list, so an id that appears in two separate
     * runs gets one total.
     */
    val headerChildCountMap = mutableMapOf<String, Int>()

    private val observer = HeaderListAdapterDataObserver(this)

    /**
     * The adapter observes its own change notifications, so its header and spacer rows are rebuilt
     * whenever the subclass reports a data change.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        registerAdapterDataObserver(observer)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        unregisterAdapterDataObserver(observer)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when {
            viewType == VIEW_TYPE_SPACER -> onCreateSpacerViewHolder(parent)
            (viewType and HEADER_ITEM_VIEW_TYPE_MASK) != 0 -> onCreateHeaderViewHolder(parent, viewType)
            else -> onCreateChildViewHolder(parent, viewType)
        }
    }

    private fun onCreateSpacerViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(spacerLayoutId, parent, false)
        return NoBindingViewHolder(view)
    }

    open val spacerLayoutId = R.layout.item_spacer_8dp

    abstract fun onCreateHeaderViewHolder(parent: ViewGroup, viewType: Int): H
    abstract fun onCreateChildViewHolder(parent: ViewGroup, viewType: Int): C

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // For a header row this is the child position of its group's first child. For example, a
        // header at adapter position 4, after one header and one spacer, gives 2.
        val childPos = getChildPosition(position)
        when {
            holder.itemViewType == VIEW_TYPE_SPACER -> return
            (holder.itemViewType and HEADER_ITEM_VIEW_TYPE_MASK) != 0 -> onBindHeaderViewHolder(holder as H, childPos)
            else -> onBindChildViewHolder(holder as C, childPos)
        }
    }

    abstract fun onBindHeaderViewHolder(holder: H, firstChildPosition: Int)
    abstract fun onBindChildViewHolder(holder: C, childPosition: Int)

    open val useSpacers = true

    override fun getItemCount() = headerItems.size + spacerItems.size + getChildItemCount()

    abstract fun getChildItemCount(): Int

    abstract fun getHeaderId(childPosition: Int): String?

    // Header and spacer items are kept in ascending adapter position order
    fun getChildPosition(adapterPosition: Int): Int {
        // The takeWhile calls stop at the first row at or after the position. For example, headers
        // at 0 and 4 and a spacer at 3 map adapter position 5 to child 5 - 2 - 1 = 2.
        val childPos = adapterPosition - headerItems.takeWhile { it.adapterPosition < adapterPosition }.size - spacerItems.takeWhile { it.adapterPosition < adapterPosition }.size
        return childPos
    }

    fun getAdapterPositionForChild(childPosition: Int): Int {
        // Walks the header and spacer positions in ascending order and shifts the index past each
        // one at or before it. With rows at 0, 3 and 4, child 2 becomes 3, then 4, then 5.
        var i = childPosition
        (headerItems.map { it.adapterPosition } + spacerItems.map { it.adapterPosition }).sorted().forEach { if (it <= i) i++ }
        return i
    }

    private fun isSpacerPosition(adapterPos: Int): Boolean {
        return spacerItems.any { it.adapterPosition == adapterPos }
    }

    fun isHeaderPosition(adapterPos: Int): Boolean {
        return headerItems.any { it.adapterPosition == adapterPos }
    }

    fun getHeaderForAdapterPosition(adapterPos: Int): HeaderItem? {
        // Returns the last header at or before the position, or null when the position is past the
        // end or comes before every header.
        if (adapterPos >= itemCount) return null

        var currentHeaderItem: HeaderItem? = null

        for (headerItem in headerItems) {
            if (headerItem.adapterPosition > adapterPos) {
                break
            }
            currentHeaderItem = headerItem
        }

        return currentHeaderItem
    }

    fun getHeaderPositionByHeaderId(headerId: String?): Int? {
        return headerItems.firstOrNull { it.id == headerId }?.adapterPosition
    }

    open fun getHeaderViewType(childPosition: Int): Int = 0x80000000.toInt()
    open fun getChildViewType(childPosition: Int): Int = 0

    override fun getItemViewType(adapterPos: Int): Int {
        val childPos = getChildPosition(adapterPos)
        return when {
            isSpacerPosition(adapterPos) -> VIEW_TYPE_SPACER
            // Header types get the top bit set and child types get it cleared, which is how
            // onCreateViewHolder and onBindViewHolder tell them apart.
            isHeaderPosition(adapterPos) -> getHeaderViewType(childPos) or HEADER_ITEM_VIEW_TYPE_MASK
            else -> getChildViewType(childPos) and HEADER_ITEM_VIEW_TYPE_MASK.inv()
        }
    }

}
