/*
 * Shows the progressing people list in a RecyclerView. Each row is a PersonItemView inside a
 * ListPersonViewHolder. Assigning a new list through people redraws every row. Clicks go to the
 * PersonClickListener supplied by the constructor.
 */
package org.valnoria.areabook.view.home

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.valnoria.areabook.data.dto.filter.FilterSettings
import org.valnoria.areabook.data.dto.people.ListPerson
import org.valnoria.areabook.view.people.ListPersonViewHolder
import org.valnoria.areabook.view.people.PersonClickListener
import org.valnoria.areabook.view.people.item.PersonItemView
import org.valnoria.areabook.view.util.PersonViewUtil

class ProgressingPeopleAdapter(
    private val personClickListener: PersonClickListener,
    private val personViewUtil: PersonViewUtil
) : RecyclerView.Adapter<ListPersonViewHolder>() {

    /**
     * The list starts empty, so the item count is 0 until a list is assigned.
     */
    var people: List<ListPerson> = ArrayList()
        set(value) {
            field = value
            // Because every assignment triggers a full data set refresh, the new list is never
            // compared with the old one.
            notifyDataSetChanged()
        }

    /**
     * The viewType argument is ignored, so every row is created with the same PersonItemView
     * configuration.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListPersonViewHolder {
        return ListPersonViewHolder(
            PersonItemView(
                parent.context,
                personViewUtil,
                true,
                null
            )
        )
    }

    override fun getItemCount(): Int = people.size

    override fun onBindViewHolder(holder: ListPersonViewHolder, position: Int) {
        // A new default FilterSettings is created on every bind, so rows are drawn without any
        // filter state the user has chosen.
        holder.bind(people[position], personClickListener, FilterSettings())
    }
}
