/*
 * Adapter for the RecyclerView that lists persons on the nurture screen. Each row is a
 * PersonItemView with the nurture heart action icon wired to the shared action listener. On bind,
 * ListPersonViewHolder receives the person at that position, the click listener and the current
 * filter settings.
 */
package org.valnoria.areabook.view.nurture.list

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.filter.FilterSettings
import org.valnoria.areabook.data.dto.people.ListPerson
import org.valnoria.areabook.view.people.ListPersonViewHolder
import org.valnoria.areabook.view.people.PersonClickListener
import org.valnoria.areabook.view.people.item.PersonItemActionClickListener
import org.valnoria.areabook.view.people.item.PersonItemView
import org.valnoria.areabook.view.people.list.SmartSortFactorLoader
import org.valnoria.areabook.view.util.PersonViewUtil

class NurtureListAdapter(
    private val personClickListener: PersonClickListener,
    private val personItemActionClickListener: PersonItemActionClickListener,
    private val personViewUtil: PersonViewUtil,
    private val smartSortFactorLoader: SmartSortFactorLoader,
) : RecyclerView.Adapter<ListPersonViewHolder>() {
    /**
     * Assigning a new list replaces the data and redraws every row through notifyDataSetChanged,
     * with no diffing between the old and new lists.
     */
    var persons = listOf<ListPerson>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    /**
     * Has no setter, so a change only reaches rows bound afterwards, unless persons is reassigned
     * or the adapter is notified.
     */
    var filterSettings = FilterSettings()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ListPersonViewHolder {
        val personItemView = PersonItemView(parent.context, personViewUtil, false, smartSortFactorLoader)
            .apply {
                // Every row gets the same heart icon and the same action listener. The listener is
                // told which person was tapped by PersonItemView.
                useActionIcon(R.drawable.ic_nurture_heart_accent_24dp, personItemActionClickListener)
            }

        return ListPersonViewHolder(personItemView)
    }

    /**
     * The item count follows the current persons list, so an empty list shows no rows.
     */
    override fun getItemCount(): Int {
        return persons.size
    }

    override fun onBindViewHolder(
        holder: ListPersonViewHolder,
        position: Int
    ) {
        holder.bind(persons[position], personClickListener, filterSettings)
    }
}
