/*
 * Shows missionary areas in a RecyclerView, kept in order by an updatable sorted list and grouped
 * under zone or district headers. Callers set hideHeaders and groupByDistrict, then pass a list to
 * updateAreas, which rebuilds the header map and replaces the sorted list's contents. The adapter
 * also serves as the list's comparer, so sorting, item identity and change detection all read the
 * same header state.
 */
package org.valnoria.areabook.view.leader.missionaries

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.ProsAreaInfo
import org.valnoria.areabook.util.sortedlist.SortedListComparer
import org.valnoria.areabook.util.sortedlist.UpdatableSortedList
import org.valnoria.areabook.view.prosarea.ProsAreaSelectedListener

class LeaderMissionariesAdapter(private val prosAreaSelectedListener: ProsAreaSelectedListener) :
    RecyclerView.Adapter<LeaderMissionariesViewHolder>(), SortedListComparer<ProsAreaInfo> {
    /**
     * This is read each time a sort happens, so groupByDistrict must be set before updateAreas for
     * it to take effect.
     */
    override fun getSortComparator(): Comparator<ProsAreaInfo> =
        if (groupByDistrict) compareBy({ it.district }, { it.name })
        else compareBy({ it.zone }, { it.name })

    private val areasSortedList = UpdatableSortedList(
        ProsAreaInfo::class.java,
        this@LeaderMissionariesAdapter,
        this
    )
    /**
     * Holds the header map from the previous update, so areContentsTheSame can spot areas whose
     * header appeared or vanished and rebind them.
     */
    private var previousAreaHeaders = mutableMapOf<Long, String?>()
    private var areaHeaders = mutableMapOf<Long, String?>()
    var hideHeaders = false
    var groupByDistrict = false

    override fun areContentsTheSame(oldItem: ProsAreaInfo, newItem: ProsAreaInfo): Boolean {
        return oldItem.id == newItem.id && previousAreaHeaders[oldItem.id] == areaHeaders[newItem.id]
    }

    override fun areItemsTheSame(item1: ProsAreaInfo, item2: ProsAreaInfo): Boolean {
        return item1.id == item2.id
    }

    fun updateAreas(areas: List<ProsAreaInfo>) {
        previousAreaHeaders.clear()
        previousAreaHeaders.putAll(areaHeaders)

        areaHeaders.clear()

        if (!hideHeaders) {
            // Only the first area of each zone or district gets a header
            var previousHeader = ""
            // Headers follow the order of the given list, not the sorted order: areas A, B and C
            // in zones North, North and South give headers only to A and C.
            areas.forEach { area ->
                val areaHeader = getHeader(area)
                if (areaHeader != previousHeader) {
                    areaHeaders[area.id] = areaHeader
                    previousHeader = areaHeader
                }
            }
        }
        areasSortedList.replaceAll(areas)
    }

    /**
     * Throws if the chosen zone or district is null.
     */
    private fun getHeader(areaInfo: ProsAreaInfo): String = (if (groupByDistrict) areaInfo.district else areaInfo.zone)!!

    override fun getItemCount(): Int {
        return areasSortedList.size()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LeaderMissionariesViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_leader_missionaries, parent, false)
        return LeaderMissionariesViewHolder(v)
    }

    override fun onBindViewHolder(holder: LeaderMissionariesViewHolder, position: Int) {
        val areaInfo = areasSortedList[position]
        holder.bind(areaInfo, prosAreaSelectedListener, areaHeaders[areaInfo.id], position)
    }
}
