/*
 * Wraps a PersonItemView as a RecyclerView row and forwards each bind overload to it, so the
 * display logic lives in the item view.
 */
package org.valnoria.areabook.view.people

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import org.valnoria.areabook.data.dto.filter.FilterSettings
import org.valnoria.areabook.data.dto.people.ListPerson
import org.valnoria.areabook.data.dto.people.ViewItemPerson
import org.valnoria.areabook.view.people.item.PersonItemView

open class ListPersonViewHolder internal constructor(private val personItemView: PersonItemView) :
    RecyclerView.ViewHolder(personItemView) {

    /**
     * The cast holds because itemView is the PersonItemView given to the constructor.
     */
    val statusIconView: View
        get() = (itemView as PersonItemView).statusIconView

    /**
     * Every overload casts listPerson to ViewItemPerson, so passing any other ListPerson throws
     * ClassCastException.
     */
    open fun bind(listPerson: ListPerson, personClickListener: PersonClickListener, personLongClickListener: PersonLongClickListener? = null, filterSettings: FilterSettings) {
        personItemView.bind(listPerson as ViewItemPerson, personClickListener, personLongClickListener, filterSettings)
    }

    /**
     * Variant for selectable rows with an optional household button; filter settings default to a
     * fresh FilterSettings.
     */
    fun bind(
        listPerson: ListPerson,
        personClickListener: PersonClickListener,
        selected: Boolean,
        householdButton: Boolean,
        personLongClickListener: PersonLongClickListener? = null,
        personHouseholdClickListener: PersonHouseholdClickListener? = null,
        filterSettings: FilterSettings = FilterSettings()
    ) {
        personItemView.bind(listPerson as ViewItemPerson, personClickListener, selected, householdButton, personLongClickListener, personHouseholdClickListener, filterSettings)
    }

    /**
     * Plain tap-only binding: the long-click listener is always passed as null.
     */
    fun bind(listPerson: ListPerson, personClickListener: PersonClickListener, filterSettings: FilterSettings = FilterSettings()) {
        personItemView.bind(listPerson as ViewItemPerson, personClickListener, null, filterSettings)
    }

}
