/*
 * Shows ListPerson rows in a RecyclerView. Each holder wraps its own PersonItemView, and
 * ListPersonViewHolder.bind fills it with the person at that position and the shared click
 * listener. Assigning persons replaces the data and redraws every row.
 */
package org.valnoria.areabook.view.unitrequests

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import org.valnoria.areabook.data.dto.people.ListPerson
import org.valnoria.areabook.view.people.ListPersonViewHolder
import org.valnoria.areabook.view.people.PersonClickListener
import org.valnoria.areabook.view.people.item.PersonItemView
import org.valnoria.areabook.view.util.PersonViewUtil

class UnitRequestsAdapter(
    private val personClickListener: PersonClickListener,
    private val personViewUtil: PersonViewUtil
) : RecyclerView.Adapter<ListPersonViewHolder>() {

    var persons: List<ListPerson> = emptyList()
        set(value) {
            field = value
            // Every row is redrawn because old and new lists are not diffed. Assign a new list,
            // since changes to the old one are not seen here.
            this.notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListPersonViewHolder {
        // The view built here is also the holder's root view, and it shares the one personViewUtil
        // given to the adapter.
        val personItemView = PersonItemView(parent.context, personViewUtil, false, null)
        return ListPersonViewHolder(personItemView)
    }

    override fun getItemCount(): Int {
        return persons.size
    }

    override fun onBindViewHolder(holder: ListPersonViewHolder, position: Int) {
        holder.bind(persons[position], personClickListener)
    }

}
