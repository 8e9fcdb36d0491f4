/*
 * Shows location filter items where the item whose FilterLocation id is -3L controls whether the
 * indented items can be used. A checkbox click first updates the indented items, then goes to the
 * base section. Check-all and uncheck-all also enable or disable the indented items.
 * getCheckableItems leaves the -3L item out of the checkable set while it is checked.
 */
package org.valnoria.areabook.view.filter.section.itemlist.assignment

import android.content.Context
import android.util.AttributeSet

import org.valnoria.areabook.data.dto.filter.FilterLocation
import org.valnoria.areabook.view.filter.item.FilterItem
import org.valnoria.areabook.view.filter.section.itemlist.FilterItemListSection

class FilterAssignmentItemListSection : FilterItemListSection {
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

    /**
     * With no items this returns an empty list. Example: items [A, -3L checked, B] give [A, B]. If
     * the -3L item is unchecked or absent, all items are returned.
     */
    override fun getCheckableItems(): List<FilterItem> {
        val items = items ?: return emptyList()

        val unassignedAssignmentItem = items.firstOrNull { filterItem ->
            (filterItem.value as? FilterLocation)?.id == -3L
        }

        // The identity check (!==) removes only that exact instance, not other equal items.
        return if (unassignedAssignmentItem?.isChecked == true) items.filter { item -> item !== unassignedAssignmentItem } else items
    }

    override fun onFilterItemCheckboxClicked(item: FilterItem) {
        // This runs before the base handler, so the indented items are already enabled or disabled
        // when the base class processes the click.
        handleLocalCheckboxChecked(item)
        super.onFilterItemCheckboxClicked(item)
    }

    private fun handleLocalCheckboxChecked(filteredItem: FilterItem) {
        // Every item in this section must hold a FilterLocation value, or this cast throws.
        val locationFilterItem = filteredItem.value as FilterLocation

        when (locationFilterItem.id) {
            -3L -> {
                //Unassigned: the indented assignment checkboxes are enabled only while it is checked
                updateIndentedItems(filteredItem.isChecked)
            }
        }
    }

    private fun updateIndentedItems(shouldEnable: Boolean) {
        // Both the checkbox view and its item are updated, so the two agree. Nothing happens while
        // filterItemList is null.
        filterItemList?.getFilterItemCheckboxes()?.filter { cb -> cb.item.isIndented }?.forEach { indentedCheckbox ->
            indentedCheckbox.isItemEnabled = shouldEnable
            indentedCheckbox.item.isEnabled = shouldEnable
        }
    }

    override fun checkAllItems() {
        super.checkAllItems()

        // After check-all, the -3L item is checked, so the indented items are enabled to match.
        updateIndentedItems(true)
    }

    override fun uncheckAllItems() {
        super.uncheckAllItems()

        updateIndentedItems(false)
    }

}
