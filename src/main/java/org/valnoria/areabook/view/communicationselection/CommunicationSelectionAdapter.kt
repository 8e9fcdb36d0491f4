/*
 * Feeds a RecyclerView of people and marks each row whose id is in the selected-id list. Clicks
 * and enablement go to the listener passed to each view holder.
 */
package org.valnoria.areabook.view.communicationselection

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.valnoria.areabook.data.entities.Person
import org.valnoria.areabook.view.custom.component.GVSGItemView

class CommunicationSelectionAdapter(private val communicationSelectionClickedListener : CommunicationSelectionClickedListener) : RecyclerView.Adapter<CommunicationSelectionViewHolder>() {

    var people : List<Person> = emptyList()
        set(value) {
            field = value
            // Replacing the list rebinds every row, since no diffing is done.
            notifyDataSetChanged()
        }

    private var peopleSelectedIds : List<String> = listOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommunicationSelectionViewHolder {
        return CommunicationSelectionViewHolder(GVSGItemView.createAndInitItemView(parent.context), communicationSelectionClickedListener)
    }

    override fun getItemCount(): Int {
        return people.size
    }

    override fun onBindViewHolder(holder: CommunicationSelectionViewHolder, position: Int) {
        val person = people[position]
        // Selection is checked by id with contains on a list, so each bind scans the selected ids.
        holder.bind(person, peopleSelectedIds.contains(person.id))
    }

    fun setPeopleSelectedIds(peopleSelectedIds: List<String>) {
        this.peopleSelectedIds = peopleSelectedIds
        // Any change to the selection rebinds all rows, so the highlighting stays in step.
        notifyDataSetChanged()
    }
}
