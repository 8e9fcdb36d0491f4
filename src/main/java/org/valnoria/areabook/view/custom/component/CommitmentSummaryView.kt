/*
 * Shows four commitment counts (invited, not invited, kept, not kept) under a header and reports
 * clicks to an optional listener. bind fills the counts from a summary, makeIconsClickable opts
 * the four count layouts into click handling, and hideViewAllButton hides the header button. Every
 * click handler reads commitmentSummaryViewListener when the click happens, so the listener can be
 * set before or after the handlers are attached; while it is null, clicks do nothing.
 */
package org.valnoria.areabook.view.custom.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import org.valnoria.areabook.data.dto.commitments.CommitmentsSummary
import org.valnoria.areabook.databinding.ComponentCommitmentSummaryBinding
import org.valnoria.areabook.view.util.makeClickableBorderless

class CommitmentSummaryView: LinearLayout {

    constructor(context: Context): super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet): super(context, attrs) {
        init()
    }

    /**
     * Property initializers run after the super call but before each constructor body, so binding
     * already exists when init() runs.
     */
    private val binding = ComponentCommitmentSummaryBinding.inflate(LayoutInflater.from(context), this)

    private fun init() {
        orientation = VERTICAL
        binding.summaryCommitmentsHeader.setDisablesUntilResumeButtonTextClickedListener {
            commitmentSummaryViewListener?.onCommitmentSummaryViewAllButtonClicked()
        }
    }

    fun hideViewAllButton() {
        binding.summaryCommitmentsHeader.hideButton()
    }

    /**
     * Not called by init, so the count layouts stay unclickable unless the owner calls this.
     */
    fun makeIconsClickable() {
        binding.commitmentSummaryNotInvitedLayout.makeClickableBorderless()
        binding.commitmentSummaryNotInvitedLayout.setOnClickListener {
            commitmentSummaryViewListener?.onNotInvitedLayoutClicked()
        }
        binding.commitmentSummaryNotKeepingLayout.makeClickableBorderless()
        binding.commitmentSummaryNotKeepingLayout.setOnClickListener {
            commitmentSummaryViewListener?.onNotKeepingLayoutClicked()
        }
        binding.commitmentSummaryInvitedLayout.makeClickableBorderless()
        binding.commitmentSummaryInvitedLayout.setOnClickListener {
            commitmentSummaryViewListener?.onInvitedLayoutClicked()
        }
        binding.commitmentSummaryKeepingLayout.makeClickableBorderless()
        binding.commitmentSummaryKeepingLayout.setOnClickListener {
            commitmentSummaryViewListener?.onKeepingLayoutClicked()
        }
    }

    fun bind(summary: CommitmentsSummary) {
        binding.cmtSummaryInvitedTextView.text = summary.invited.toString()
        binding.cmtSummaryNotInvitedTextView.text = summary.notInvited.toString()
        binding.cmtSummaryKeepingTextView.text = summary.kept.toString()
        binding.cmtSummaryNotKeepingTextView.text = summary.notKept.toString()
    }

    var commitmentSummaryViewListener: CommitmentSummaryViewListener? = null

}
