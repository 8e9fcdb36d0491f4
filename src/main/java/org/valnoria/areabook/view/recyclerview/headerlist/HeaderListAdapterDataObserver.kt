/*
 * Keeps a HeaderListAdapter's spacer, header and count data in step with its children by
 * rebuilding all of it from the child list. Every structural change triggers a full rebuild. A
 * range change rebuilds only when a changed row's header no longer matches the header id of its
 * child.
 */
package org.valnoria.areabook.view.recyclerview.headerlist

import androidx.recyclerview.widget.RecyclerView

class HeaderListAdapterDataObserver(private val adapter: HeaderListAdapter<*, *>): RecyclerView.AdapterDataObserver() {

    override fun onChanged() {
        updateHeaders()
    }

    override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
        val end = positionStart + itemCount
        for (i in positionStart until end) {
            // Headers are positioned at their header group's first adapterPosition. Our header model mimics this.
            val header = adapter.getHeaderForAdapterPosition(i)
            val headerId = adapter.getHeaderId(adapter.getChildPosition(i))
            // The first mismatch is enough, since updateHeaders recomputes everything.
            if (header?.id != headerId) {
                updateHeaders()
                break
            }
        }
    }

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        updateHeaders()
    }

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
        updateHeaders()
    }

    override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
        updateHeaders()
    }

    private fun updateHeaders() {
        val spacerItems = adapter.spacerItems
        val headerItems = adapter.headerItems
        val headerChildCountMap = adapter.headerChildCountMap
        spacerItems.clear()
        headerItems.clear()
        headerChildCountMap.clear()

        var prevHeaderId: String? = null
        for (i in 0 until adapter.getChildItemCount()) {
            val headerId = adapter.getHeaderId(i)

            if (headerId != null) {
                headerChildCountMap[headerId] = (headerChildCountMap[headerId] ?: 0) + 1

                // A child with a null header id is neither counted nor ends the current run, so
                // the ids A, null, A yield a single header for A.
                if (prevHeaderId != headerId) {
                    // Calculate the adapter position by the child position plus the number of headers and spaces preceding the child position
                    var headerAdapterPos = i + headerItems.size + spacerItems.size

                    // No spacer goes before the first header. For example, the ids A, A, B put
                    // header A at 0, a spacer at 3 and header B at 4.
                    if (adapter.useSpacers && prevHeaderId != null) {
                        spacerItems += SpacerItem(headerAdapterPos)
                        headerAdapterPos += 1
                    }

                    headerItems += HeaderItem(headerId, headerAdapterPos)

                    prevHeaderId = headerId
                }
            }
        }
    }
}
