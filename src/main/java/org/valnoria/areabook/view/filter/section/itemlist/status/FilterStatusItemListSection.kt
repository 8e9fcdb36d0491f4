/*
 * This filter section changes only how its item list is built. It uses a FilterStatusItemList, so
 * each row shows a status icon tinted by status. Both constructors pass their arguments straight
 * to the base section.
 */
package org.valnoria.areabook.view.filter.section.itemlist.status

import android.content.Context
import android.util.AttributeSet

import org.valnoria.areabook.view.filter.item.FilterItem
import org.valnoria.areabook.view.filter.section.itemlist.FilterItemList
import org.valnoria.areabook.view.filter.section.itemlist.FilterItemListSection

class FilterStatusItemListSection : FilterItemListSection {

    constructor(
        context: Context,
        title: String?,
        noneSelectedMessage: String?,
        collapsible: Boolean,
        headerBackgroundColor: Int
    ) : super(context, title, noneSelectedMessage, collapsible, headerBackgroundColor)

    constructor(
        context: Context,
        attrs: AttributeSet
    ) : super(context, attrs)

    override fun createFilterItemList(items: List<FilterItem>): FilterItemList {
        // The section passes itself as the checkbox listener, so clicks in the list reach this
        // section.
        return FilterStatusItemList(context, items, this)
    }

}
