/*
 * Feeds a list of TimelineItem rows into a header-grouped RecyclerView, splitting them into a
 * future section and a history section by asking the presenter which items are history. The
 * HeaderListAdapter base groups children by getHeaderId and labels each group through
 * onBindHeaderViewHolder. Year markers get a plain holder; other items get a TimelineItemView that
 * the presenter fills, together with the item's place in its section.
 */
package org.valnoria.areabook.view.teachingrecord.timeline

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.people.TimelineItem
import org.valnoria.areabook.view.recyclerview.headerlist.HeaderListAdapter
import org.valnoria.areabook.view.util.toResourceString

class TimelineAdapter(private val presenter: TeachingRecordTimelinePresenter) : HeaderListAdapter<TimelineItemHeaderHolder, TimelineItemHolder>()  {

    /**
     * Any assignment, even of the same list, is reported as a whole-set change, so every row is
     * rebound.
     */
    var items : List<TimelineItem> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }



    override fun getChildItemCount(): Int {
        return items.size
    }

    override val spacerLayoutId: Int
        get() = R.layout.item_spacer_8dp_with_top_padding

    //region Header
    override fun onCreateHeaderViewHolder(parent: ViewGroup, viewType: Int): TimelineItemHeaderHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_timeline_header, parent, false)
        return TimelineItemHeaderHolder(view)
    }

    override fun onBindHeaderViewHolder(holder: TimelineItemHeaderHolder, firstChildPosition: Int) {
        // The label comes from the group's first child; a position with no item counts as history,
        // so it gets the history label.
        holder.bind(if (isItemHistory(firstChildPosition)) R.string.history.toResourceString() else R.string.future.toResourceString())
    }

    /**
     * Children with equal ids share one header, so the list forms at most two groups.
     */
    override fun getHeaderId(childPosition: Int): String {
        return if (isItemHistory(childPosition)) HEADER_ID_HISTORY else HEADER_ID_FUTURE
    }
    //endregion

    //region Child
    override fun onCreateChildViewHolder(parent: ViewGroup, viewType: Int): TimelineItemHolder {
        // View type 0 gets the inflated year layout; any other type gets a TimelineItemView built
        // in code.
        return when(viewType) {
            YEAR_MARKER_VIEW_TYPE -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_timeline_year, parent, false)
                TimelineItemHolder(view)
            }
            else -> {
                val view = TimelineItemView(parent.context)
                // The view is built in code rather than inflated into the parent, so it is given
                // full row width and content height here.
                view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                TimelineItemHolder(view)
            }
        }
    }

    override fun onBindChildViewHolder(holder: TimelineItemHolder, childPosition: Int) {
        // Positions outside the list bind nothing. The cast works because onCreateChildViewHolder
        // built non-year rows as TimelineItemView.
        getItem(childPosition)?.let { item ->
            item.yearMarkerYear?.let {
                holder.bindYearMarker(it)
            } ?: presenter.bindItemView(holder.itemView as TimelineItemViewView, item, getPlaceInSection(item, childPosition))
        }
    }

    /**
     * Future items must come before history items. Position 0 is always First and the last
     * position is always Last, so the middle positions checked below always have both neighbours
     * in range.
     */
    private fun getPlaceInSection(item: TimelineItem, position: Int): PlaceInTimelineSection {

        if (position == 0) {
            return PlaceInTimelineSection.First
        }
        if (position == getChildItemCount() - 1) {
            return PlaceInTimelineSection.Last
        }

        val isHistoryItem = presenter.isItemHistory(item)
        val isBeforeHistoryItem = isItemHistory(childPosition = position - 1)
        val isAfterHistoryItem = isItemHistory(childPosition = position + 1)

        // A history item followed by a future item, or a future item after a history item, breaks
        // that order and throws.
        if (isHistoryItem && !isAfterHistoryItem) throw IllegalStateException("history should be below future")
        if (!isHistoryItem && isBeforeHistoryItem) throw IllegalStateException("history should be below future")

        // For example, with [F, F, H, H], position 1 is a future item with history after it, so it
        // is Last. Position 2 is history with future before it, so it is First.
        return when {
            isHistoryItem && !isBeforeHistoryItem -> PlaceInTimelineSection.First
            !isHistoryItem && isAfterHistoryItem -> PlaceInTimelineSection.Last
            else -> PlaceInTimelineSection.Other
        }
    }

    override fun getChildViewType(childPosition: Int): Int {
        val item = getItem(childPosition)
        // A position with no item reaches the !! and throws a NullPointerException. Item type ids
        // share this space with YEAR_MARKER_VIEW_TYPE.
        return if (item?.yearMarkerYear != null) YEAR_MARKER_VIEW_TYPE else item?.itemType?.id!!
    }
    //endregion

    private fun isItemHistory(childPosition: Int): Boolean {
        // Missing items count as history, which decides the header label and id for positions
        // outside the list.
        getItem(childPosition)?.let {
            return presenter.isItemHistory(it)
        } ?: return true
    }

    fun getItem(position: Int): TimelineItem? {
        // This returns null for any position outside 0 until items.size.
        return if (position < items.size && position > -1) {
            items[position]
        } else null
    }

    /**
     * The base adapter looks this header up by the "history" id returned from getHeaderId.
     */
    fun getHistoryHeaderPosition() = getHeaderPositionByHeaderId(HEADER_ID_HISTORY)
}

/**
 * An item type id of 0 would also select the year layout.
 */
const val YEAR_MARKER_VIEW_TYPE = 0

/**
 * These are the grouping keys returned by getHeaderId.
 */
private const val HEADER_ID_HISTORY = "history"
private const val HEADER_ID_FUTURE = "future"
