/*
 * Shows counts of not-taught, revisit and taught principles, with the taught share as a
 * percentage. Header and icon taps go to principleSummaryViewListener, which is read at tap time
 * and can be set after setup. The icon taps are wired only once makeIconsClickable is called.
 */
package org.valnoria.areabook.view.custom.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import org.valnoria.areabook.data.dto.PrinciplesSummary
import org.valnoria.areabook.databinding.ComponentPrincipleSummaryBinding
import org.valnoria.areabook.view.util.makeClickableBorderless

class PrincipleSummaryView : LinearLayout {
    var principleSummaryViewListener: PrincipleSummaryViewListener? = null

    private val binding = ComponentPrincipleSummaryBinding.inflate(LayoutInflater.from(context), this)

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    private fun init() {
        orientation = VERTICAL
        binding.summaryPrinciplesHeader.setDisablesUntilResumeButtonTextClickedListener {
            principleSummaryViewListener?.onPrincipleSummaryViewAllButtonClicked()
        }
    }

    fun hideViewAllButton() {
        binding.summaryPrinciplesHeader.hideButton()
    }

    /**
     * Until this is called, the three count layouts get no click handlers from this view.
     */
    fun makeIconsClickable() {
        binding.principleSummaryNotTaughtLayout.makeClickableBorderless()
        binding.principleSummaryNotTaughtLayout.setOnClickListener { principleSummaryViewListener?.onNotTaughtLayoutClicked() }
        binding.principleSummaryRevisitLayout.makeClickableBorderless()
        binding.principleSummaryRevisitLayout.setOnClickListener { principleSummaryViewListener?.onRevisitLayoutClicked() }
        binding.principleSummaryTaughtLayout.makeClickableBorderless()
        binding.principleSummaryTaughtLayout.setOnClickListener { principleSummaryViewListener?.onTaughtLayoutClicked() }
    }

    fun bind(summary: PrinciplesSummary){
        binding.principleSummaryNotTaughtTextView.text = summary.notTaught.toString()
        binding.principleSummaryRevisitTextView.text = summary.revisit.toString()
        binding.principleSummaryTaughtTextView.text = summary.taught.toString()

        val principleSum = summary.taught + summary.revisit + summary.notTaught
        // Integer division rounds down, so 1 taught of 3 shows 33%. With no principles at all it
        // shows 0% instead of dividing by zero.
        val percentTaught = if (principleSum == 0) 0 else (summary.taught * 100) / principleSum
        binding.principleSummaryPercentageTextView.text = "$percentTaught%"
    }
}
