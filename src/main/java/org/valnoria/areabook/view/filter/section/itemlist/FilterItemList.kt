/*
 * Builds one checkbox per filter item, in list order, inside a vertical layout and keeps them so
 * all can be checked or unchecked at once. Each checkbox reports clicks to the listener given at
 * construction.
 */
package org.valnoria.areabook.view.filter.section.itemlist

import android.content.Context
import android.widget.LinearLayout
import org.valnoria.areabook.view.filter.item.FilterItem
import org.valnoria.areabook.view.filter.section.FilterItemCheckbox
import org.valnoria.areabook.view.filter.section.FilterItemCheckboxListener

open class FilterItemList (
    context: Context,
    public val items: List<FilterItem>,
    private val itemCheckboxListener: FilterItemCheckboxListener
): LinearLayout(context) {

    private val filterItemCheckboxes = ArrayList<FilterItemCheckbox>()

    init {
        this.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        this.orientation = VERTICAL
        setupItems(items)
    }

    /**
     * Returns the backing list typed as read-only, not a copy.
     */
    fun getFilterItemCheckboxes(): List<FilterItemCheckbox> {
        return filterItemCheckboxes
    }

    private fun setupItems(items: List<FilterItem>) {
        items.forEach { item ->
            val filterItemCheckbox = createCheckbox(item)
            filterItemCheckboxes.add(filterItemCheckbox)
            addView(filterItemCheckbox)
        }
    }

    /**
     * Called from init, so an override runs before the subclass's own properties are set and must
     * not rely on them.
     */
    open fun createCheckbox(item: FilterItem): FilterItemCheckbox {
        return FilterItemCheckbox(context, item, itemCheckboxListener)
    }

    fun checkAllItems() {
        filterItemCheckboxes.forEach { it.setChecked(true) }
    }

    fun uncheckAllItems() {
        filterItemCheckboxes.forEach { it.setChecked(false) }
    }
}
