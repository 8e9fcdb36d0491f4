/*
 * Shows prospective areas in a RecyclerView, grouped under section headers keyed by each area's
 * zone. Areas with no zone fall into a shared "by location" group. The fragment supplies the list
 * through setItems together with the hideHeaders flag. getHeaderId gives each child its group key,
 * and onBindHeaderViewHolder builds the matching label from the same list entry. Tapping a row
 * hands the area to the router, which closes the selection.
 */
package org.valnoria.areabook.view.send.prosarea

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.ProsAreaInfo
import org.valnoria.areabook.view.custom.component.GVSGItemView
import org.valnoria.areabook.view.custom.component.GVSGSectionHeader
import org.valnoria.areabook.view.people.ListHeaderHolder
import org.valnoria.areabook.view.recyclerview.headerlist.HeaderListAdapter
import org.valnoria.areabook.view.send.ItemClickListener
import org.valnoria.areabook.view.send.TwoLineHolder
import org.valnoria.areabook.view.util.titledFullName
import org.valnoria.areabook.view.util.toResourceString

/**
 * Group key for areas with a null zone. A zone whose text equals this string would land in the
 * same group.
 */
private const val BY_LOCATION_HEADER_ID = "by location"

class SelectProsAreaAdapter(
    private val selectProsAreaRouter: SelectProsAreaRouter
) : HeaderListAdapter<ListHeaderHolder, TwoLineHolder<ProsAreaInfo>>(),
    ItemClickListener<ProsAreaInfo> {

    private var prosAreas: List<ProsAreaInfo> = listOf()
    /**
     * When true, getHeaderId returns null for every child. Set it before setItems so the refresh
     * already uses the new value.
     */
    var hideHeaders: Boolean = false

    override fun getChildItemCount(): Int {
        return prosAreas.size
    }

    fun setItems(prosAreas: List<ProsAreaInfo>) {
        this.prosAreas = prosAreas
        // Full refresh with no diffing, so every row and header rebinds.
        notifyDataSetChanged()
    }

    override fun onCreateHeaderViewHolder(
        parent: ViewGroup,
        position: Int
    ): ListHeaderHolder {
        val headerView = GVSGSectionHeader(parent.context)
        headerView.layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
        return ListHeaderHolder(headerView)
    }

    override fun onBindHeaderViewHolder(
        viewholder: ListHeaderHolder,
        itemPosition: Int
    ) {
        // itemPosition is looked up as a child index, and the !! throws if it falls outside the
        // list.
        val item = item(itemPosition)!!

        // The label mirrors the fallback in getHeaderId: the zone text, or the localized
        // by-location string when zone is null.
        val areaZone = item.zone ?: R.string.by_location.toResourceString()
        viewholder.bind(areaZone)
    }

    override fun onCreateChildViewHolder(
        parent: ViewGroup,
        position: Int
    ): TwoLineHolder<ProsAreaInfo> {
        return TwoLineHolder(GVSGItemView.createAndInitItemView(parent.context))
    }

    override fun onBindChildViewHolder(
        viewholder: TwoLineHolder<ProsAreaInfo>,
        itemPosition: Int
    ) {
        val area = item(itemPosition)!!
        // A non-null loadedMissionName is shown as is. Otherwise the missionaries' titled names
        // are joined, so two missionaries give "A, B" and an empty list gives "".
        val missionaryNames = area.loadedMissionName
            ?.let { area.loadedMissionName ?: "" }
            ?: area.loadedMissionaries.joinToString(", ") { it.titledFullName }
        val areaName = area.name ?: ""
        // Passing this as the listener routes row taps to onItemClicked.
        viewholder.bind(area, areaName, missionaryNames, this)
    }

    override fun getHeaderId(childPosition: Int): String? {
        if (hideHeaders) return null

        val item = item(childPosition)!!
        return item.zone ?: BY_LOCATION_HEADER_ID
    }

    override fun onItemClicked(clickItem: ProsAreaInfo) {
        selectProsAreaRouter.returnResult(clickItem)
    }

    private fun item(childPosition: Int): ProsAreaInfo? {
        // getOrNull returns null for an out-of-range index instead of throwing.
        return prosAreas.getOrNull(childPosition)
    }

}
