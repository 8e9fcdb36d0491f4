/*
 * Adapter for the custom groups list. Assigning groups replaces the whole list and redraws every
 * row. Each holder is built with the shared click listener and drag starter. reorderItem moves one
 * group within the current list and then reports the pair of positions through itemsReordered.
 */
package org.valnoria.areabook.view.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.valnoria.areabook.R
import org.valnoria.areabook.data.entities.CustomGroup

class CustomGroupsAdapter(
    private val customGroupClickedListener: CustomGroupClickedListener,
    private val startDragging: (CustomGroupViewHolder) -> Unit,
    private val itemsReordered: (Int, Int) -> Unit,
) : RecyclerView.Adapter<CustomGroupViewHolder>() {

    var groups: List<CustomGroup> = mutableListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomGroupViewHolder {
        val customGroupViewHolder = CustomGroupViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_custom_group, parent, false), customGroupClickedListener)
        customGroupViewHolder.setOnTouchListenerForDragging(startDragging)
        return customGroupViewHolder
    }

    override fun getItemCount() = groups.size

    override fun onBindViewHolder(holderCustom: CustomGroupViewHolder, position: Int) {
        holderCustom.bind(groups[position])
    }

    fun reorderItem(originalPosition: Int, newPosition: Int) {
        // groups must hold a mutable list for this cast to succeed; the default value and the
        // fragment's bindGroups (via toMutableList) both supply one.
        val mutableGroups = groups as MutableList<CustomGroup>
        val customGroup = mutableGroups[originalPosition]
        mutableGroups.removeAt(originalPosition)
        // newPosition is an insertion point counted before the removal. Moving from 1 to 4 removes
        // index 1, then inserts at 3, just after the group that was at index 3. Moving from 3 to 1
        // inserts at 1 unchanged.
        if (newPosition < originalPosition) {
            mutableGroups.add(newPosition, customGroup)
        } else {
            mutableGroups.add(newPosition - 1, customGroup)
        }

        // The raw newPosition, not the adjusted index, is reported, and no notify call is made on
        // this adapter here.
        itemsReordered(originalPosition, newPosition)
    }
}
