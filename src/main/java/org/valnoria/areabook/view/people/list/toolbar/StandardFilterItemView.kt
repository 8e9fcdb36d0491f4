/*
 * Builds one full-width row for a StandardFilterType, taking its name and icon from the type's
 * extension properties, and reports a tap on the row to a StandardFilterClickListener along with
 * that type.
 */
package org.valnoria.areabook.view.people.list.toolbar

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout

import org.valnoria.areabook.data.dto.filter.StandardFilterType
import org.valnoria.areabook.databinding.ItemStandardFilterBinding
import org.valnoria.areabook.view.util.makeClickable

class StandardFilterItemView(context: Context, listType: StandardFilterType, clickListener: StandardFilterClickListener?): LinearLayout(context) {

    private val binding = ItemStandardFilterBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        binding.standardFilterNameTextView.text = listType.filterName
        binding.standardFilterIconImageView.setImageResource(listType.iconDrawableResourceId)

        makeClickable()
        // With a null listener the tap does nothing; the type is fixed at construction, so showing
        // a different filter needs a new row.
        setOnClickListener { clickListener?.onStandardFilterClicked(listType) }
    }

}
