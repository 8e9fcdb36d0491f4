/*
 * Lists recently viewed people under one section header inside a header list. Every row reports
 * the same header id, so all rows group under a single header showing headerText. Each row binds a
 * person and forwards taps to the listener given at construction. setRecents replaces the whole
 * list and refreshes every row.
 */
package org.valnoria.areabook.view.map.directions

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.valnoria.areabook.data.dto.people.ListPerson
import org.valnoria.areabook.view.custom.component.GVSGSectionHeader
import org.valnoria.areabook.view.people.ListHeaderHolder
import org.valnoria.areabook.view.people.ListPersonViewHolder
import org.valnoria.areabook.view.people.PersonClickListener
import org.valnoria.areabook.view.people.item.PersonItemView
import org.valnoria.areabook.view.recyclerview.headerlist.HeaderListAdapter
import org.valnoria.areabook.view.util.PersonViewUtil

class DirectionsRecentsAdapter(
    private val personClickListener: PersonClickListener,
    private val personViewUtil: PersonViewUtil,
    private val headerText: String
) : HeaderListAdapter<ListHeaderHolder, ListPersonViewHolder>() {

    private var recents: List<ListPerson> = emptyList()

    override fun getChildItemCount(): Int {
        return recents.size
    }

    /**
     * A constant id puts every row under the same single header.
     */
    override fun getHeaderId(childPosition: Int): String? {
        return "directions"
    }

    override fun onBindHeaderViewHolder(holder: ListHeaderHolder, firstChildPosition: Int) {
        holder.bind(headerText)
    }

    override fun onBindChildViewHolder(holder: ListPersonViewHolder, childPosition: Int) {
        holder.bind(recents[childPosition], personClickListener)

    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup, viewType: Int): ListHeaderHolder {
        val context = parent.context
        val header = GVSGSectionHeader(context)
        header.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return ListHeaderHolder(header)
    }

    override fun onCreateChildViewHolder(parent: ViewGroup, viewType: Int): ListPersonViewHolder {
        val context = parent.context

        val personItemView = PersonItemView(context, personViewUtil, false, null)
        return ListPersonViewHolder(personItemView)
    }

    /**
     * The given list is kept by reference, not copied, and notifyDataSetChanged rebinds all rows
     * because no per-item change is computed.
     */
    fun setRecents(recents: List<ListPerson>) {
        this.recents = recents
        notifyDataSetChanged()
    }
}
