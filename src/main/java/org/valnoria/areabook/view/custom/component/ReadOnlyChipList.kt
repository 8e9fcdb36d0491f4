/*
 * Chip group rebuilt from a list of labels, one read-only chip per label in list order.
 */
package org.valnoria.areabook.view.custom.component

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.chip.ChipGroup
import org.valnoria.areabook.R

class ReadOnlyChipList : ChipGroup
{
    constructor(context: Context) : super(context)
    { init(context) }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    { init(context) }

    private fun init(context: Context)
    {
        setChipSpacingResource(R.dimen.chip_spacing)
    }

    fun bindLabels(labels: List<String>)
    {
        // Clearing first means a second call replaces the chips instead of appending to them; an
        // empty list leaves no chips.
        removeAllViews()

        labels.forEach { label ->
            val chip = ReadOnlyChip(context, label)
            addView(chip)
        }
    }
}
