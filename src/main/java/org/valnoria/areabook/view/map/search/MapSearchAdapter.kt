/*
 * Supplies rows for a sectioned RecyclerView list on the map search screen: an optional row of
 * location buttons, then recent people, other matching people and places, always in that order.
 * Every child position is resolved by dropping one for the buttons row when it is shown and then
 * comparing against running sums of the list sizes. For that reason getChildViewType,
 * findPersonAtPosition and findPlaceAtPosition must agree on the same layout. Header ids are the
 * view type as text, and each section's label comes from findHeaderStringAtPosition. setItems
 * swaps all three lists together and redraws the list.
 */
package org.valnoria.areabook.view.map.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.people.ListPerson
import org.valnoria.areabook.data.entities.Place
import org.valnoria.areabook.view.custom.component.GVSGItemView
import org.valnoria.areabook.view.custom.component.GVSGSectionHeader
import org.valnoria.areabook.view.people.ListHeaderHolder
import org.valnoria.areabook.view.people.ListPersonViewHolder
import org.valnoria.areabook.view.people.LocationButtonsViewHolder
import org.valnoria.areabook.view.people.item.PersonItemView
import org.valnoria.areabook.view.recyclerview.headerlist.HeaderListAdapter
import org.valnoria.areabook.view.util.PersonViewUtil
import org.valnoria.areabook.view.util.toResourceString

class MapSearchAdapter(
    private val mapSearchPresenter: MapSearchPresenter,
    private val personViewUtil: PersonViewUtil,
    var showLocationButtons: Boolean,
    private val showYourLocation: Boolean
) : HeaderListAdapter<ListHeaderHolder, RecyclerView.ViewHolder>() {
    /**
     * Affects only the wording of the recents header.
     */
    private var searchedForPeople = false
    private var recentPeopleList: List<ListPerson> = listOf()
    private var otherPeopleList: List<ListPerson> = listOf()
    private var placeList: List<Place> = listOf()

    /**
     * For example, with buttons shown, 2 recents, 0 other matches and 3 places, the count is 1 + 2
     * + 0 + 3 = 6.
     */
    override fun getChildItemCount(): Int {
        return (if (showLocationButtons) 1 else 0) + recentPeopleList.size + otherPeopleList.size + placeList.size
    }

    /**
     * The buttons row gets a null id, so it has no header. The person and place sections get "20",
     * "30" and "40".
     */
    override fun getHeaderId(childPosition: Int): String? {
        val type: Int = getChildViewType(childPosition)

        return if (type == VIEW_TYPE_LOCATION_BUTTONS) null else type.toString()
    }

    /**
     * Every section uses the same header view type. Its text is set only when the header is bound.
     */
    override fun onCreateHeaderViewHolder(parent: ViewGroup, viewType: Int): ListHeaderHolder {
        val placeHeader = GVSGSectionHeader(parent.context)
        placeHeader.layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
        return ListHeaderHolder(placeHeader)
    }

    override fun onBindHeaderViewHolder(holder: ListHeaderHolder, firstChildPosition: Int) {
        val labelStringRes: Int =findHeaderStringAtPosition(firstChildPosition)
        holder.bind(labelStringRes.toResourceString())
    }

    /**
     * Worked example with buttons shown, 2 recents, 1 other match and 3 places. Child 0 is the
     * buttons row. Child 2 becomes 1, which is below 2, so it is a recent. Child 3 becomes 2,
     * which is below 3, so it is another match. Child 5 becomes 4, which is below 6, so it is a
     * place.
     */
    override fun getChildViewType(childPosition: Int): Int {
        var position: Int = childPosition

        if (showLocationButtons && position == 0)
            return VIEW_TYPE_LOCATION_BUTTONS

        if(showLocationButtons)
            position -= 1

        if (recentPeopleList.size > position)
            return VIEW_TYPE_RECENTS

        if (recentPeopleList.size + otherPeopleList.size > position)
            return VIEW_TYPE_OTHER_MATCHES

        if (recentPeopleList.size + otherPeopleList.size + placeList.size > position)
            return VIEW_TYPE_PLACES

        // The message reports the position after the buttons row has been subtracted, not the raw
        // child position.
        throw IllegalStateException("View type not found for child position: $position")
    }

    override fun onCreateChildViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Recents and other matches share one person holder. Place clicks are forwarded to the
        // presenter's onPlaceClicked.
        when (viewType) {
            VIEW_TYPE_LOCATION_BUTTONS -> {
                val locationButtonsView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.view_location_buttons, parent, false)
                return LocationButtonsViewHolder(locationButtonsView, mapSearchPresenter)
            }
            
            VIEW_TYPE_RECENTS, VIEW_TYPE_OTHER_MATCHES -> {
                val itemView = PersonItemView(parent.context, personViewUtil, false, null)
                return ListPersonViewHolder(itemView)
            }
            
            VIEW_TYPE_PLACES -> {
                val itemView: GVSGItemView = GVSGItemView.createAndInitItemView(parent.context)
                return PlaceViewHolder(itemView) { place -> mapSearchPresenter.onPlaceClicked(place) }
            }
            
            else -> throw IllegalStateException("viewType not allowed. How did we get here?")
        }
    }

    /**
     * Binding dispatches on the holder's class, not on the view type, and any holder that is not a
     * buttons or person holder is cast to PlaceViewHolder. Positions lose one for the buttons row
     * here, because the find functions expect indices without that row.
     */
    override fun onBindChildViewHolder(holder: RecyclerView.ViewHolder, childPosition: Int) {
        if (holder is LocationButtonsViewHolder) {
            holder.bind(showYourLocation)
        } else if (holder is ListPersonViewHolder) {
            val i: Int = if (showLocationButtons) childPosition - 1 else childPosition
            val person: ListPerson = findPersonAtPosition(i)
            
            holder.bind(person, mapSearchPresenter)
        } else {
            val place: Place = findPlaceAtPosition(if(showLocationButtons) childPosition - 1 else childPosition)
            
            (holder as PlaceViewHolder).bind(place)
        }
    }

    /**
     * The list references are replaced as given, and notifyDataSetChanged rebinds every row
     * instead of computing a diff.
     */
    fun setItems(
        recentPeopleList: List<ListPerson>,
        otherPeopleList: List<ListPerson>,
        places: List<Place>,
        searchedForPeople: Boolean
    )
    {
        this.recentPeopleList = recentPeopleList
        this.otherPeopleList = otherPeopleList
        this.searchedForPeople = searchedForPeople
        this.placeList = places

        notifyDataSetChanged()
    }

    /**
     * Takes the raw child position, because getChildViewType applies the buttons offset itself.
     * Recents are labelled as matches after a people search and as history otherwise. Other
     * matches drop the word "other" when there are no recents.
     */
    fun findHeaderStringAtPosition(
        firstChildPosition: Int
    ): Int {
        val viewType: Int = getChildViewType(firstChildPosition)

        if (viewType == VIEW_TYPE_RECENTS)
            return if (searchedForPeople) R.string.recent_matches else R.string.recent_history

        if (viewType == VIEW_TYPE_OTHER_MATCHES)
            return if (recentPeopleList.isEmpty()) R.string.matches else R.string.other_matches

        return R.string.places
    }

    /**
     * Expects an index with the buttons row already removed. For example, with 2 recents and 3
     * others, index 3 gives otherPeopleList[1], and any index of 5 or more throws.
     */
    fun findPersonAtPosition(
        childPosition: Int
    ): ListPerson {
        if (recentPeopleList.size > childPosition)
            return recentPeopleList[childPosition]

        if (recentPeopleList.size + otherPeopleList.size > childPosition)
            return otherPeopleList[childPosition - recentPeopleList.size]

        throw IllegalStateException("Person not found for child position: $childPosition")
    }

    fun findPlaceAtPosition(
        childPosition: Int
    ): Place {
        // Places follow both people lists. For example, with 2 recents, 1 other and 3 places,
        // index 4 gives placeList[4 - 3], which is placeList[1].
        if (recentPeopleList.size + otherPeopleList.size + placeList.size > childPosition)
            return placeList[childPosition - (recentPeopleList.size + otherPeopleList.size)]

        throw IllegalStateException("Place not found for child position: $childPosition")
    }

    companion object {
        /**
         * These values serve both as RecyclerView view types and, through toString, as section
         * header ids.
         */
        const val VIEW_TYPE_LOCATION_BUTTONS = 10
        const val VIEW_TYPE_RECENTS = 20
        const val VIEW_TYPE_OTHER_MATCHES = 30
        const val VIEW_TYPE_PLACES = 40
    }

}
