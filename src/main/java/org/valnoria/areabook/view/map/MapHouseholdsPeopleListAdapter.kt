/*
 * Feeds the map bottom sheet one flat list that mixes people, edit-pin links, a not-available
 * notice and spacers. setListPersons groups people by household and builds the items.
 * getItemViewType maps each item to an ITEM_TYPE constant, onCreateViewHolder builds the matching
 * view, and onBindViewHolder fills only person and link rows. Person taps arrive through
 * PersonClickListener and are passed on together with the listed household ids.
 */
package org.valnoria.areabook.view.map

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.Adapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.filter.FilterSettings
import org.valnoria.areabook.data.dto.people.ListPerson
import org.valnoria.areabook.data.dto.people.ViewItemPerson
import org.valnoria.areabook.view.custom.NoBindingViewHolder
import org.valnoria.areabook.view.custom.component.GVSGInfoHeader
import org.valnoria.areabook.view.people.ListPersonViewHolder
import org.valnoria.areabook.view.people.PersonClickListener
import org.valnoria.areabook.view.people.item.PersonItemView
import org.valnoria.areabook.view.people.list.SmartSortFactorLoader
import org.valnoria.areabook.view.util.PersonViewUtil
import org.valnoria.areabook.view.util.toResourceString

/**
 * Notice and spacer entries are stored in items as these plain Int values and read back as their
 * own view type.
 */
private const val ITEM_TYPE_PERSON = 1
private const val ITEM_TYPE_EDIT_PIN_LOCATION_LINK = 2
private const val ITEM_TYPE_EDIT_PIN_NOT_AVAILABLE = 3
private const val ITEM_TYPE_SPACER = 4

class MapHouseholdsPeopleListAdapter(
    private val personClickListener: MapHouseholdsPersonClickListener,
    private val editPinLocationClickListener: EditPinLocationClickListener,
    private val personViewUtil: PersonViewUtil,
    private val smartSortFactorLoader: SmartSortFactorLoader
) : Adapter<ViewHolder>(),
    PersonClickListener {

    /**
     * Keys keep first-seen household order, which sets both the display order and the id list
     * passed on click.
     */
    private var listPersonsByHousehold = mapOf<String, List<ListPerson>>()
    /**
     * Households where at least one person has a cmisId; these get the not-available notice
     * instead of an edit link.
     */
    private var cmisHouseholdIds = setOf<String>()
    private var items = mutableListOf<Any>()
    var filterSettings = FilterSettings()

    /**
     * Rebuilds items from scratch and requires every person to have a householdId, or the !!
     * throws. Example with links on: household A has two people with a location and no cmisId, and
     * household B has one person with a cmisId. The items become pA1, pA2, link for A, spacer,
     * pB1, 3.
     */
    fun setListPersons(listPersons: List<ListPerson>, showEditPinLocationLinks: Boolean) {
        items.clear()

        listPersonsByHousehold =
            listPersons
                .groupBy { it.householdId!! }
                .mapValues { it.value }

        cmisHouseholdIds =
            listPersons
                .filter { it.cmisId != null }
                .mapNotNull { it.householdId }
                .toSet()

        listPersonsByHousehold.values
            .forEachIndexed { index, householdPersons ->
                items.addAll(householdPersons)

                if (showEditPinLocationLinks) {
                    // Only the household's first person supplies the location for the link. If the
                    // household is neither a cmis household nor located, no extra row is added.
                    val person = householdPersons.first()
                    when {
                        cmisHouseholdIds.contains(person.householdId) -> items.add(ITEM_TYPE_EDIT_PIN_NOT_AVAILABLE)
                        person.getLatLong() != null -> items.add(EditPinLocationInfo(person.getLatLong()!!, person.householdId!!))
                    }
                }

                // Spacers go between households only, never after the last one.
                if (index != listPersonsByHousehold.values.size - 1) {
                    items.add(ITEM_TYPE_SPACER)
                }
            }

        // The whole list is redrawn because the items are replaced wholesale.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            ITEM_TYPE_PERSON -> {
                val view = PersonItemView(
                    parent.context,
                    personViewUtil = personViewUtil,
                    supportsSelection = false,
                    smartSortFactorLoader = smartSortFactorLoader
                )
                ListPersonViewHolder(view)
            }
            ITEM_TYPE_EDIT_PIN_LOCATION_LINK -> {
                val view = MapHouseholdPersonsBottomSheetEditPinLocationLink(parent.context)
                EditPinLocationLinkViewHolder(view)
            }
            ITEM_TYPE_EDIT_PIN_NOT_AVAILABLE -> {
                val infoHeader = GVSGInfoHeader(parent.context)
                infoHeader.layoutParams = RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT
                )
                infoHeader.text = R.string.moving_cmis_record_unavailable.toResourceString()
                NoBindingViewHolder(infoHeader)
            }
            ITEM_TYPE_SPACER -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_spacer_8dp, parent, false)
                NoBindingViewHolder(view)
            }
            else -> {
                throw IllegalArgumentException("Invalid viewType for map households people list: $viewType")
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Notice and spacer holders need no binding because their content is fixed when they are
        // created.
        if (holder is ListPersonViewHolder) {
            val person = items[position] as ListPerson
            holder.bind(person, this, false, false, filterSettings = filterSettings)
        } else if (holder is EditPinLocationLinkViewHolder) {
            val info = items[position] as EditPinLocationInfo
            holder.bind(info, editPinLocationClickListener)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * An Int item returns its own value, which setListPersons only sets to 3 or 4; any other
     * object type is treated as a spacer.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is ListPerson -> {
                ITEM_TYPE_PERSON
            }
            is EditPinLocationInfo -> {
                ITEM_TYPE_EDIT_PIN_LOCATION_LINK
            }
            is Int -> {
                items[position] as Int
            }
            else -> {
                ITEM_TYPE_SPACER
            }
        }
    }

    /**
     * Passes every listed household id, in display order, along with the tapped person.
     */
    override fun onPersonClick(viewItemPerson: ViewItemPerson) {
        personClickListener.onMapHouseholdsPersonClicked(viewItemPerson, listPersonsByHousehold.keys.toList())
    }
}
