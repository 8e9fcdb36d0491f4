/*
 * GridLayout that fills itself with one LabeledProgressionBar per key indicator summary.
 * bindKeyIndicators clears any previous children first, so each call replaces the grid's contents
 * rather than adding to them. Each bar shows actual against goal and shows an icon only in large
 * mode. A tap on a bar reports its key indicator id through the supplied listener.
 */
package org.valnoria.areabook.view.home

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.GridLayout
import org.valnoria.areabook.R
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorSummary
import org.valnoria.areabook.view.custom.LabeledProgressionBar
import org.valnoria.areabook.view.util.makeClickable
import org.valnoria.areabook.view.util.toCompletedColorInt
import org.valnoria.areabook.view.util.toIconRes
import org.valnoria.areabook.view.util.toUncompletedColorInt

class HomeKeyIndicatorsGridLayout : GridLayout {

    constructor(context: Context) : super(context) {
        initLayout(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initLayout(context)
    }

    private fun initLayout(context: Context) {
        // do nothing
    }

    fun bindKeyIndicators(
        keyIndicators: List<KeyIndicatorSummary>,
        keyIndicatorClickedListener: ((keyIndicatorId: Long) -> Unit),
        largeItems: Boolean,
    ) {
        removeAllViews()

        keyIndicators.forEach {
            // Each summary needs shortName or text; if both are null, the !! throws.
            val shortName = it.shortName ?: it.text!!

            val context = context
            val progressionBar = LabeledProgressionBar(
                context,
                it.toCompletedColorInt(context),
                it.toUncompletedColorInt(context),
                shortName,
            )

            // A missing actual or goal counts as 0, so actual 3 with no goal binds as 3 of 0.
            progressionBar.bindRatio(
                completed = it.actual ?: 0,
                total = it.goal ?: 0,
                largeItems = largeItems,
            )

            if (largeItems) {
                progressionBar.bindIcons(it.toIconRes(context))
            } else {
                progressionBar.bindIcons(null)
            }

            // Width 0 with a column weight of 1 makes the bars share each row's width equally.
            // Every bar gets the vertical-margin dimension as its start and bottom margin.
            progressionBar.layoutParams = LayoutParams().apply {
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                width = 0

                val margins = resources.getDimensionPixelOffset(R.dimen.activity_vertical_margin)
                marginStart = margins
                bottomMargin = margins
                setGravity(Gravity.FILL_HORIZONTAL)
                columnSpec = spec(UNDEFINED, 1f)
            }

            progressionBar.makeClickable()
            // The !! on keyIndicatorId is checked when the bar is tapped, not when it is bound, so
            // a null id throws only on click.
            progressionBar.setOnClickListener { _ ->
                keyIndicatorClickedListener(it.keyIndicatorId!!)
            }

            addView(progressionBar)
        }
    }
}
