/*
 * Builds one full-width row for a saved filter that shows its name and wires three tap targets to
 * a SavedFilterClickListener. A tap on the row selects the filter, while the edit and delete icons
 * each report their own action for the same SavedFilter.
 */
package org.valnoria.areabook.view.people.list.toolbar

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout

import org.valnoria.areabook.data.entities.SavedFilter
import org.valnoria.areabook.databinding.ItemSavedFilterBinding
import org.valnoria.areabook.view.util.makeClickable

class SavedFilterItemView(context: Context, savedFilter: SavedFilter, clickListener: SavedFilterClickListener?): LinearLayout(context) {

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this row.
     */
    private val binding = ItemSavedFilterBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        binding.savedFilterNameTextView.text = savedFilter.name
        makeClickable()
        // With a null listener every tap here is a no-op; the SavedFilter is captured at
        // construction, so a changed filter needs a new row.
        setOnClickListener { clickListener?.onSavedFilterClicked(savedFilter) }
        binding.savedFilterEditImageView.setOnClickListener { clickListener?.onSavedFilterEditClicked(savedFilter) }
        binding.savedFilterDeleteImageView.setOnClickListener { clickListener?.onSavedFilterDeleteClicked(savedFilter) }
    }

}
