/*
 * RecyclerView adapter for people search results. Each row is a PersonItemView bound to a
 * ListPerson together with its selection state, which is looked up by id in two lists. Click,
 * long-click and household listeners are passed through to each row.
 */
package org.valnoria.areabook.view.people

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.valnoria.areabook.data.dto.people.ListPerson
import org.valnoria.areabook.view.people.item.PersonItemView
import org.valnoria.areabook.view.util.PersonViewUtil

class SearchedPeopleAdapter(
    private val personClickListener: PersonClickListener,
    private val personViewUtil: PersonViewUtil,
    private val supportsSelection: Boolean,
    private val personLongClickListener: PersonLongClickListener? = null,
    private val personHouseholdClickListener: PersonHouseholdClickListener? = null
) : RecyclerView.Adapter<ListPersonViewHolder>() {

    private var listPersons: List<ListPerson> = emptyList()

    private var peopleSelectedIds: List<String> = emptyList()
    private var personIdsWithNotFullySelectedHouseholds: List<String> = emptyList()

    var singleSelection = false

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = ListPersonViewHolder(PersonItemView(parent.context, personViewUtil, supportsSelection, null))

    override fun onBindViewHolder(
        holder: ListPersonViewHolder,
        position: Int
    ) {
        val person = listPersons[position]

        // Membership is checked by id in plain lists, so each bind scans both lists in full.
        val selected = peopleSelectedIds.contains(person.id)
        val selectedHousehold = personIdsWithNotFullySelectedHouseholds.contains(person.id)

        holder.bind(person, personClickListener, selected, selectedHousehold,
            personLongClickListener, personHouseholdClickListener)
    }

    override fun getItemCount() = listPersons.size

    fun setPeopleSelectedIds(
        peopleSelectedIds: List<String>,
        personIdsWithNotFullySelectedHouseholds: List<String>
    ) {
        this.peopleSelectedIds = peopleSelectedIds
        this.personIdsWithNotFullySelectedHouseholds = personIdsWithNotFullySelectedHouseholds
        // In single selection mode a selection change does not refresh the list here.
        if (!this.singleSelection)
            notifyDataSetChanged()
    }

    /**
     * Only replaces the backing list; no change notification is sent, so the screen updates on the
     * next notify call.
     */
    fun setListPersons(listPersons: List<ListPerson>) {
        this.listPersons = listPersons
    }
}
