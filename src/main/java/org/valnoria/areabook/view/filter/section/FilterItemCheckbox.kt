/*
 * Builds a full-width checkbox view for one filter item. It adds a large start margin when the
 * item is indented, and copies the item's text, checked flag and enabled flag onto the view.
 */
package org.valnoria.areabook.view.filter.section

import android.content.Context
import android.view.ViewGroup

import org.valnoria.areabook.R
import org.valnoria.areabook.view.custom.component.GVSGCheckbox
import org.valnoria.areabook.view.filter.item.FilterItem

class FilterItemCheckbox(context: Context, val item: FilterItem, listener: FilterItemCheckboxListener) : GVSGCheckbox(context) {

    init {
        setLayoutParams(ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))

        val params = layoutParams as ViewGroup.MarginLayoutParams
        if (item.isIndented) {
            params.marginStart = context.resources.getDimension(R.dimen.padding_large).toInt()
        }
        else {
            params.marginStart = 0
        }

        setTitle(item.value.filterItemText)
        setChecked(item.isChecked)
        isItemEnabled = item.isEnabled

        // The new checked value is written into the shared item before the listener runs, so the
        // listener and later section checks read the updated state.
        setGvsgCompoundButtonItemSelectedListener {
            item.isChecked = it
            listener.onFilterItemCheckboxClicked(item)
        }
    }
}
