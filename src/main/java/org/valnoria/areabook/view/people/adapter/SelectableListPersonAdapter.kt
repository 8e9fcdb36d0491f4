/*
 * Shows a list of ListPerson rows grouped under section headers, where each header shows the
 * plural form of a person's status. Each row is a PersonItemView, bound with the click listeners
 * and with two flags looked up by person id in the lists set through setPeopleSelectedIds.
 * Assigning persons redraws the whole list, and so does setPeopleSelectedIds unless
 * singleSelection is true. Binding child position 0 also records that row's status icon view and
 * then runs the optional callback.
 */
package org.valnoria.areabook.view.people.adapter

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import org.valnoria.areabook.data.dto.people.ListPerson
import org.valnoria.areabook.view.custom.component.GVSGSectionHeader
import org.valnoria.areabook.view.people.ListHeaderHolder
import org.valnoria.areabook.view.people.ListPersonViewHolder
import org.valnoria.areabook.view.people.PersonClickListener
import org.valnoria.areabook.view.people.PersonHouseholdClickListener
import org.valnoria.areabook.view.people.PersonLongClickListener
import org.valnoria.areabook.view.people.item.PersonItemView
import org.valnoria.areabook.view.recyclerview.headerlist.HeaderListAdapter
import org.valnoria.areabook.view.util.toPersonStatusPluralString
import org.valnoria.areabook.view.util.PersonViewUtil

class SelectableListPersonAdapter(
    private val personClickListener: PersonClickListener,
    private val personViewUtil: PersonViewUtil,
    private val supportsSelection: Boolean,
    private val personLongClickListener: PersonLongClickListener? = null,
    private val personHouseholdClickListener: PersonHouseholdClickListener? = null
) : HeaderListAdapter<ListHeaderHolder, ListPersonViewHolder>() {

    /**
     * Holds the status icon of the row last bound at child position 0; it is reassigned on every
     * such bind because recycled holders can change.
     */
    private var firstStatusIconView: View? = null
    private var onFirstStatusIconViewLoaded: (() -> Unit)? = null

    /**
     * Every assignment, even of an equal list, calls notifyDataSetChanged, so all rows and headers
     * rebind.
     */
    var persons: List<ListPerson> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Person ids checked with contains on each bind; while both lists are empty, no row is
     * selected and none shows the household button.
     */
    private var peopleSelectedIds: List<String> = listOf()
    private var personIdsWithNotFullySelectedHouseholds: List<String> = listOf()

    override fun getChildItemCount() = persons.size

    override fun onCreateHeaderViewHolder(parent: ViewGroup, viewType: Int): ListHeaderHolder {
        val sectionHeaderView =
            GVSGSectionHeader(parent.context).apply { layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) }
        return ListHeaderHolder(sectionHeaderView)
    }

    override fun onCreateChildViewHolder(parent: ViewGroup, viewType: Int) =
        ListPersonViewHolder(PersonItemView(parent.context, personViewUtil, supportsSelection, null))

    override fun onBindHeaderViewHolder(holder: ListHeaderHolder, firstChildPosition: Int) = holder.bind(getHeaderText(firstChildPosition))

    override fun onBindChildViewHolder(holder: ListPersonViewHolder, childPosition: Int) {
        // The field is set before the callback runs, so the callback can read the current first
        // row's icon.
        if (childPosition == 0) {
            firstStatusIconView = holder.statusIconView
            onFirstStatusIconViewLoaded?.invoke()
        }

        // Indexes persons directly, so childPosition must stay below persons.size, the count
        // getChildItemCount reports.
        val person = persons[childPosition]
        holder.bind(
            listPerson = person,
            personClickListener = personClickListener,
            selected = peopleSelectedIds.contains(person.id),
            householdButton = personIdsWithNotFullySelectedHouseholds.contains(person.id),
            personLongClickListener = personLongClickListener,
            personHouseholdClickListener = personHouseholdClickListener
        )
    }

    /**
     * The id is the plural status string, so two persons with the same status produce the same
     * header id.
     */
    override fun getHeaderId(childPosition: Int) = persons[childPosition].listPersonStatus.toPersonStatusPluralString()

    /**
     * The header shows exactly the string used as its id.
     */
    private fun getHeaderText(firstChildPosition: Int) = getHeaderId(firstChildPosition)

    fun setPeopleSelectedIds(peopleSelectedIds: List<String>, personIdsWithNotFullySelectedHouseholds: List<String>) {
        this.peopleSelectedIds = peopleSelectedIds
        this.personIdsWithNotFullySelectedHouseholds = personIdsWithNotFullySelectedHouseholds
        // With singleSelection true, the new ids are stored without a redraw; rows show them only
        // when they are rebound for another reason, such as scrolling or a new persons assignment.
        if (!singleSelection) {
            notifyDataSetChanged()
        }
    }


    /**
     * Read only by setPeopleSelectedIds, where true suppresses the redraw.
     */
    var singleSelection = false


}
