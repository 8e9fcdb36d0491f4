/*
 * Builds a RecyclerView SortedList whose ordering and change detection come from a
 * SortedListComparer, with every change reported to the given adapter through
 * SortedListAdapterCallback.
 */
package org.valnoria.areabook.util.sortedlist

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SortedList
import androidx.recyclerview.widget.SortedListAdapterCallback

class UpdatableSortedList<T, U : RecyclerView.ViewHolder>(
    itemClass: Class<T>,
    adapter: RecyclerView.Adapter<U>,
    sortedListComparer: SortedListComparer<T>
) : SortedList<T>(
    itemClass,
    object : SortedListAdapterCallback<T>(adapter) {
        /**
         * getSortComparator is called again for every comparison, so the ordering follows whatever
         * comparator it returns at that moment.
         */
        override fun compare(p1: T, p2: T) =
            sortedListComparer.getSortComparator().compare(p1, p2)

        override fun areContentsTheSame(oldItem: T, newItem: T) =
            sortedListComparer.areContentsTheSame(oldItem, newItem)

        override fun areItemsTheSame(item1: T, item2: T) =
            sortedListComparer.areItemsTheSame(item1, item2)
    }
)
