/*
 * Builds each status filter checkbox with the same status icon. The icon is tinted with a color
 * derived from the item's PersonStatus, so rows differ only by color. FilterStatusItemListSection
 * creates this class as its item list.
 */
package org.valnoria.areabook.view.filter.section.itemlist.status

import android.content.Context

import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.people.PersonStatus
import org.valnoria.areabook.view.filter.item.FilterItem
import org.valnoria.areabook.view.filter.section.FilterItemCheckbox
import org.valnoria.areabook.view.filter.section.FilterItemCheckboxListener
import org.valnoria.areabook.view.filter.section.itemlist.FilterItemList
import org.valnoria.areabook.view.util.toPersonStatusColorInt

class FilterStatusItemList(
    context: Context,
    items: List<FilterItem>,
    itemCheckboxListener: FilterItemCheckboxListener
) : FilterItemList(context, items, itemCheckboxListener) {

    override fun createCheckbox(item: FilterItem): FilterItemCheckbox {
        val checkbox = super.createCheckbox(item)

        checkbox.setLeadingIconSrc(R.drawable.ic_status)

        // Each item's value must be a PersonStatus, or this cast throws.
        val status = item.value as PersonStatus
        checkbox.setLeadingIconColorFilter(status.toPersonStatusColorInt(checkbox.context))

        return checkbox
    }

}
