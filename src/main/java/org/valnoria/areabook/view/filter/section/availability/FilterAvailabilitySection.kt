/*
 * Filter section for availability that splits its items into a leading standalone checkbox built
 * from the first item and an indented day-and-time grid built from the rest. It serves as the
 * checkbox listener for both parts. Its check-all and uncheck-all calls run the base section's
 * version first, then push the same state to the checkbox and the grid.
 */
package org.valnoria.areabook.view.filter.section.availability

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import org.valnoria.areabook.R
import org.valnoria.areabook.view.filter.section.FilterItemCheckbox
import org.valnoria.areabook.view.filter.section.FilterItemCheckboxListener
import org.valnoria.areabook.view.filter.section.FilterSection

open class FilterAvailabilitySection: FilterSection, FilterItemCheckboxListener {

    /**
     * Both stay null until renderItems has run with non-null items, so check-all and uncheck-all
     * leave them alone before then.
     */
    private var availabilityItemList: FilterAvailabilityItemList? = null
    private var noAvailabilityAddedCheckbox: FilterItemCheckbox? = null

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
        // When items is null nothing is rebuilt and earlier content stays; otherwise old views are
        // cleared first so repeated renders do not stack.
        items?.let { items ->
            binding.filterSectionContent.removeAllViews()

            val wrapperLayout = LinearLayout(context)
            wrapperLayout.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            wrapperLayout.orientation = LinearLayout.VERTICAL

            // Expects at least one item: the first one always feeds the standalone checkbox, and
            // an empty list throws here.
            val noAvailabilityAddedItem = items[0]
            noAvailabilityAddedCheckbox = FilterItemCheckbox(context, noAvailabilityAddedItem, this)
            wrapperLayout.addView(noAvailabilityAddedCheckbox)

            // subList(1, size) passes the remaining items, so five items give one checkbox and
            // four grid entries; the margin cast holds because the list sets
            // LinearLayout.LayoutParams, which extend MarginLayoutParams, in its own init.
            availabilityItemList = FilterAvailabilityItemList(context, items.subList(1, items.size), this, headerBackgroundColor)
            (availabilityItemList!!.layoutParams as ViewGroup.MarginLayoutParams).marginStart = context.resources.getDimension(R.dimen.side_gutter).toInt()
            wrapperLayout.addView(availabilityItemList)

            binding.filterSectionContent.addView(wrapperLayout)
        }
    }

    override fun checkAllItems() {
        super.checkAllItems()
        noAvailabilityAddedCheckbox?.setChecked(true)
        availabilityItemList?.checkAllItems()
    }

    override fun uncheckAllItems() {
        super.uncheckAllItems()
        noAvailabilityAddedCheckbox?.setChecked(false)
        availabilityItemList?.uncheckAllItems()
    }

}
