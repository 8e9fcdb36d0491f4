/*
 * Feeds a sectioned RecyclerView list of people. HeaderListAdapter asks this adapter for a child
 * count, a header id for each child, and the header and row views to create and bind, and it
 * answers from the persons list. Section ids and header titles come from whichever
 * PeopleListHeaderAdapter the factory currently returns, so the grouping follows that choice on
 * the next bind. Replacing persons rebinds everything. Assigning filterSettings does not rebind;
 * the value is only read as each row is bound.
 */
package org.valnoria.areabook.view.people.list

import android.graphics.drawable.Drawable
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.valnoria.areabook.data.dto.filter.FilterSettings
import org.valnoria.areabook.data.dto.people.ListPerson
import org.valnoria.areabook.view.custom.component.GVSGSectionHeader
import org.valnoria.areabook.view.people.ListHeaderHolder
import org.valnoria.areabook.view.people.ListPersonViewHolder
import org.valnoria.areabook.view.people.PersonClickListener
import org.valnoria.areabook.view.people.PersonLongClickListener
import org.valnoria.areabook.view.people.item.PersonItemView
import org.valnoria.areabook.view.people.list.header.PeopleListHeaderAdapterFactory
import org.valnoria.areabook.view.recyclerview.headerlist.HeaderListAdapter
import org.valnoria.areabook.view.util.PersonViewUtil

/**
 * personLongClickListener and headerBackground may be left null; each is passed as is to every row
 * or header this adapter builds.
 */
class ListPersonAdapter(
    private val peopleListHeaderAdapterFactory: PeopleListHeaderAdapterFactory,
    private val personClickListener: PersonClickListener,
    private val personViewUtil: PersonViewUtil,
    private val personLongClickListener: PersonLongClickListener? = null,
    private val smartSortFactorLoader: SmartSortFactorLoader,
    private val headerBackground: Drawable? = null
) : HeaderListAdapter<ListHeaderHolder, ListPersonViewHolder>() {

    /**
     * Assigning a new list calls notifyDataSetChanged, so every header and row is rebound. Every
     * position given to the bind and header-id methods indexes into this list.
     */
    var persons: List<ListPerson> = emptyList()
        set(persons) {
            field = persons
            notifyDataSetChanged()
        }

    override fun getChildItemCount() = persons.size

    /**
     * Passed to each ListPersonViewHolder when it is bound. Assigning it does not notify the
     * adapter, so rows already on screen keep the old settings until they are rebound.
     */
    var filterSettings = FilterSettings()

    /**
     * Unless the current header adapter overrides getHeaderSectionId, the id is the header text
     * itself. In that case two persons get the same id exactly when their titles match.
     */
    override fun getHeaderId(childPosition: Int): String {
        return peopleListHeaderAdapterFactory.getCurrentPeopleListHeaderAdapter().getHeaderSectionId(persons[childPosition])
    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup, viewType: Int): ListHeaderHolder {
        // Each header is a GVSGSectionHeader that fills the row width, uses the optional
        // headerBackground, and keeps its title to one line.
        return ListHeaderHolder(GVSGSectionHeader(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
            )
            setHeaderBackground(headerBackground)
            setTitleMaxLines(1)
        })
    }

    override fun onCreateChildViewHolder(parent: ViewGroup, viewType: Int): ListPersonViewHolder {
        // Every row gets a new PersonItemView, which is given the smartSortFactorLoader. The false
        // argument is passed unchanged.
        val personItemView = PersonItemView(parent.context, personViewUtil, false, smartSortFactorLoader)
        return ListPersonViewHolder(personItemView)
    }

    override fun onBindHeaderViewHolder(holder: ListHeaderHolder, firstChildPosition: Int) {
        // The title comes only from the first person of the section, so every person sharing an id
        // should yield the same text.
        val headerTitle: String = peopleListHeaderAdapterFactory.getCurrentPeopleListHeaderAdapter().getHeaderSectionText(persons[firstChildPosition])
        holder.bind(headerTitle)
    }

    override fun onBindChildViewHolder(holder: ListPersonViewHolder, childPosition: Int) {
        holder.bind(persons[childPosition], personClickListener, personLongClickListener, filterSettings)
    }

}
