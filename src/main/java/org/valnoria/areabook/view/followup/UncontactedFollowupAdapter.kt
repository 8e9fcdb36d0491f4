/*
 * Supplies follow-up rows to a RecyclerView from the persons list, creating each
 * FollowupViewHolder with the shared row-click and edit listeners. Replacing persons redraws the
 * whole list.
 */
package org.valnoria.areabook.view.followup

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.people.ListPerson
import org.valnoria.areabook.view.people.ListPersonClickedListener

class UncontactedFollowupAdapter(
    private val personClickedListener: ListPersonClickedListener,
    private val onFollowUpEditListener: OnFollowupEditListener,
) : RecyclerView.Adapter<FollowupViewHolder>() {

    /**
     * Starts empty, so the list shows no rows until persons are assigned.
     */
    var persons: List<ListPerson> = emptyList()
        set(newPersons) {
            field = newPersons
            // Every assignment refreshes all rows, even when only a few changed.
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FollowupViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_person_uncontacted_followup, parent, false)
        return FollowupViewHolder(view, personClickedListener, onFollowUpEditListener)
    }

    override fun getItemCount(): Int = persons.size

    override fun onBindViewHolder(holder: FollowupViewHolder, position: Int) {
        holder.bind(persons[position])
    }

}
