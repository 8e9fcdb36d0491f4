/*
 * Lists missionaries under section headers made from the first letter of each last name, and
 * routes a tapped row to MissionaryRouter.returnResult. setItems replaces the whole list and
 * redraws it. HeaderListAdapter places headers using getHeaderId, which returns null for every row
 * when hideHeaders is true. Each row shows the missionary's name over the area name.
 */
package org.valnoria.areabook.view.send.missionary

import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT

import androidx.recyclerview.widget.RecyclerView

import org.valnoria.areabook.data.dto.MissionaryInfo
import org.valnoria.areabook.view.custom.component.GVSGItemView
import org.valnoria.areabook.view.custom.component.GVSGSectionHeader
import org.valnoria.areabook.view.people.ListHeaderHolder
import org.valnoria.areabook.view.recyclerview.headerlist.HeaderListAdapter
import org.valnoria.areabook.view.send.ItemClickListener
import org.valnoria.areabook.view.send.TwoLineHolder
import org.valnoria.areabook.view.util.fullName

class MissionaryAdapter(
    private val missionaryRouter: MissionaryRouter,
) : HeaderListAdapter<ListHeaderHolder, TwoLineHolder<MissionaryInfo>>(), ItemClickListener<MissionaryInfo> {

    /**
     * This is read only in getHeaderId, so it must be set before setItems for the redraw to use
     * it.
     */
    var hideHeaders = false
    private var missionaries: List<MissionaryInfo> = listOf()

    fun setItems(missionaries: List<MissionaryInfo>) {
        this.missionaries = missionaries
        notifyDataSetChanged()
    }

    override fun getChildItemCount() = missionaries.size

    override fun onCreateHeaderViewHolder(parent: ViewGroup, parentViewType: Int): ListHeaderHolder {
        val gvsgSectionHeader = GVSGSectionHeader(parent.context)
        gvsgSectionHeader.layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        return ListHeaderHolder(gvsgSectionHeader)
    }

    override fun onBindHeaderViewHolder(viewHolder: ListHeaderHolder, headerPosition: Int) {
        viewHolder.bind(getHeader(headerPosition))
    }

    override fun onCreateChildViewHolder(parent: ViewGroup, parentViewType: Int): TwoLineHolder<MissionaryInfo> {
        return TwoLineHolder(GVSGItemView.createAndInitItemView(parent.context))
    }

    override fun onBindChildViewHolder(viewHolder: TwoLineHolder<MissionaryInfo>, childPosition: Int) {
        // The !! assumes childPosition is inside the list; getItem returns null when it is out of
        // range.
        val missionaryInfo = getItem(childPosition)!!
        // Prefers missionaryFullName and falls back to the fullName extension; a null area shows
        // as an empty second line.
        val name = missionaryInfo.missionaryFullName ?: missionaryInfo.fullName
        val area = missionaryInfo.areaName ?: ""
        viewHolder.bind(missionaryInfo, name, area, this)
    }

    override fun getHeaderId(childPosition: Int): String? {
        if (hideHeaders) {
            return null
        }

        return getHeader(childPosition)
    }

    override fun onItemClicked(item: MissionaryInfo) {
        missionaryRouter.returnResult(item)
    }

    private fun getHeader(position: Int): String {
        // A missing item, or a null or empty last name, gives an empty header; otherwise only the
        // first letter is kept, so the last name "Smith" gives the header "S".
        return getItem(position)?.lastName.let { lastName ->
            if (lastName.isNullOrEmpty()) "" else lastName.substring(0, 1)
        }
    }

    private fun getItem(position: Int): MissionaryInfo? {
        return missionaries.getOrNull(position)
    }

}
