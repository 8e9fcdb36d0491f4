/*
 * Backs the pending-notices list. It holds a list of ListPerson, builds a
 * NotSentNoticePersonItemView row for each holder, and binds each row with its person and the
 * shared click listener, so a tap on any row reaches that one listener.
 */
package org.valnoria.areabook.view.dataprivacy.notices.pending

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import org.valnoria.areabook.data.dto.people.ListPerson
import org.valnoria.areabook.view.dataprivacy.notices.notsent.NotSentNoticePersonItemView
import org.valnoria.areabook.view.people.ListPersonViewHolder
import org.valnoria.areabook.view.people.PersonClickListener
import org.valnoria.areabook.view.util.PersonViewUtil

class PendingNoticesAdapter (
    private val personViewUtil: PersonViewUtil,
    private val personClickListener: PersonClickListener,
) : RecyclerView.Adapter<ListPersonViewHolder>() {

    /**
     * Each new list calls notifyDataSetChanged, with no diffing. Every visible row is rebound even
     * if only one person changed.
     */
    var persons: List<ListPerson> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListPersonViewHolder {
        val context = parent.context
        val view = NotSentNoticePersonItemView(context, personViewUtil)
        return ListPersonViewHolder(view)
    }

    override fun getItemCount(): Int {
        return persons.size
    }

    override fun onBindViewHolder(holder: ListPersonViewHolder, position: Int) {
        val person = persons[position]
        holder.bind(person, personClickListener)
    }
}
