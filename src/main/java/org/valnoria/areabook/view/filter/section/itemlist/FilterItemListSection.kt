/*
 * Filter section that renders its items as a single FilterItemList, passing itself as the click
 * listener. Subclasses can supply a different list through createFilterItemList.
 */
package org.valnoria.areabook.view.filter.section.itemlist

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.ColorInt
import org.valnoria.areabook.view.filter.item.FilterItem
import org.valnoria.areabook.view.filter.section.FilterSection

open class FilterItemListSection: FilterSection {

    var filterItemList: FilterItemList? = null

    constructor(
        context: Context,
        title: String?,
        noneSelectedMessage: String?,
        collapsible: Boolean,
        @ColorInt headerBackgroundColor: Int
    ) : super(context, title, noneSelectedMessage, collapsible, headerBackgroundColor)

    constructor(
        context: Context,
        attrs: AttributeSet
    ) : super(context, attrs)

    override fun renderItems() {
        // Null items leave the current content; otherwise the old views are cleared so only the
        // new list, also stored in filterItemList, remains.
        items?.let { items ->
            binding.filterSectionContent.removeAllViews()
            filterItemList = createFilterItemList(items)
            binding.filterSectionContent.addView(filterItemList)
        }
    }

    open fun createFilterItemList(items: List<FilterItem>): FilterItemList {
        return FilterItemList(context, items, this)
    }

    /**
     * Runs the base section's version before the list's, and skips the list if renderItems has not
     * built one yet.
     */
    override fun checkAllItems() {
        super.checkAllItems()
        filterItemList?.checkAllItems()
    }

    override fun uncheckAllItems() {
        super.uncheckAllItems()
        filterItemList?.uncheckAllItems()
    }

}
