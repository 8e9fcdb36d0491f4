/*
 * Bottom-sheet content view for a map dot. It inflates its layout into itself, stacks vertically
 * at full width, and hands the caller's adapter to the embedded RecyclerView, so that adapter
 * alone supplies the list. setNumHouseholds can be called at any time to toggle a household-count
 * header.
 */
package org.valnoria.areabook.view.map

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import org.valnoria.areabook.R
import org.valnoria.areabook.databinding.ViewMapHouseholdPersonsBottomsheetBinding
import org.valnoria.areabook.view.util.hide
import org.valnoria.areabook.view.util.show
import org.valnoria.areabook.view.util.toColorInt
import org.valnoria.areabook.view.util.toResourceString

/**
 * Lint is silenced because the only constructor takes an adapter and has no (Context,
 * AttributeSet) form, so this view can only be built in code, not inflated from XML.
 */
@SuppressLint("ViewConstructor")
class MapDotDetailListBottomSheetView<VH : RecyclerView.ViewHolder>(context: Context, adapter: RecyclerView.Adapter<VH>) : LinearLayout(context) {

    private val binding = ViewMapHouseholdPersonsBottomsheetBinding.inflate(LayoutInflater.from(context), this)

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        orientation = VERTICAL

        setBackgroundColor(R.color.bottom_sheet_background.toColorInt(context))

        binding.mapHouseholdPersonsBottomSheetRecyclerView.adapter = adapter
    }

    /**
     * The header shows only for more than one household: 3 shows the formatted count, while 1, 0
     * or a negative value hides it.
     */
    fun setNumHouseholds(numHouseholds: Int) {
        if (numHouseholds > 1) {
            binding.mapHouseholdPersonsBottomSheetHouseholdsCountSectionHeader.title = R.string.households_count.toResourceString(numHouseholds)
            binding.mapHouseholdPersonsBottomSheetHouseholdsCountSectionHeader.show()
        } else {
            binding.mapHouseholdPersonsBottomSheetHouseholdsCountSectionHeader.hide()
        }
    }
}
