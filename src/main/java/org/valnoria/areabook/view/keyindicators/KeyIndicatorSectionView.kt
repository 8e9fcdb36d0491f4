/*
 * Builds the vertical section for one key indicator: a progress bar filled from the summary's
 * actual against its goal, above a KeyIndicatorSectionCollapsibleLayout created by bind and added
 * to keyIndicatorSectionLayout. expand, collapse, the details bind and goal updates all forward to
 * that layout through a nullable reference, so before bind they do nothing. The summary is read
 * back from that layout rather than kept here.
 */
package org.valnoria.areabook.view.keyindicators

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import org.valnoria.areabook.data.dto.keyindicator.KeyIndicatorDetails
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorSummary
import org.valnoria.areabook.databinding.ViewKeyIndicatorSectionBinding
import org.valnoria.areabook.view.custom.CollapsibleLayout
import org.valnoria.areabook.view.util.toCompletedColorInt
import org.valnoria.areabook.view.util.toUncompletedColorInt

class KeyIndicatorSectionView(
    context: Context
) : LinearLayout(context) {
    private val binding = ViewKeyIndicatorSectionBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Null until bind runs; every call of bind builds a new instance and points this at it.
     */
    private var keyIndicatorSectionCollapsibleLayout: KeyIndicatorSectionCollapsibleLayout? = null

    var keyIndicatorId: Long? = null

    init {
        init()
    }

    private fun init() {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        orientation = VERTICAL
    }

    /**
     * Comes from the collapsible layout, so it stays null until bind has run.
     */
    fun getKeyIndicatorSummary() : KeyIndicatorSummary? = keyIndicatorSectionCollapsibleLayout?.summary

    fun getKeyIndicatorSectionBottomSpacer(): View = binding.keyIndicatorSectionBottomSpacer

    fun bind(
        summary: KeyIndicatorSummary,
        collapsibleListener: CollapsibleLayout.CollapsibleListener,
        keyIndicatorSectionDetailListener: KeyIndicatorSectionDetailListener
    ) {
        this.keyIndicatorId = summary.keyIndicatorId
        keyIndicatorSectionCollapsibleLayout = KeyIndicatorSectionCollapsibleLayout(context).apply {
            // The indicator id as text, or a null tag when the id is null.
            tag = summary.keyIndicatorId?.toString()
            bind(summary)
            this.collapsibleListener = collapsibleListener
            setKeyIndicatorSectionDetailsListener(keyIndicatorSectionDetailListener)
        }
        bindProgressionBar(summary)
        keyIndicatorSectionCollapsibleLayout?.bind(summary)
        binding.keyIndicatorSectionLayout.addView(keyIndicatorSectionCollapsibleLayout)
    }

    fun bind(
        keyIndicatorDetails: KeyIndicatorDetails
    ) {
        // Passes the details to the collapsible layout created by the summary bind; without it the
        // details are dropped.
        keyIndicatorSectionCollapsibleLayout?.bind(keyIndicatorDetails)
    }

    /**
     * A missing goal or actual counts as 0, and actual is passed before goal, so actual 3 with
     * goal 5 gives the bar a ratio of 3 to 5.
     */
    private fun bindProgressionBar(keyIndicatorSummary: KeyIndicatorSummary) {
        val goalInt = keyIndicatorSummary.goal ?: 0L
        val actualInt = keyIndicatorSummary.actual ?: 0L

        val completedColorInt = keyIndicatorSummary.toCompletedColorInt(context)
        val uncompletedColorInt = keyIndicatorSummary.toUncompletedColorInt(context)

        // Colors are set before the ratio, both taken from the same summary as the text in the
        // item view.
        binding.keyIndicatorSectionProgressionBar.bindColors(completedColorInt, uncompletedColorInt)
        binding.keyIndicatorSectionProgressionBar.bindRatio(actualInt, goalInt)
    }

    fun expand() {
        keyIndicatorSectionCollapsibleLayout?.expand()
    }

    fun collapse() {
        keyIndicatorSectionCollapsibleLayout?.collapse()
    }

    /**
     * The count text gets newGoal directly, but the bar is redrawn from the summary the
     * collapsible layout returns, so it follows whatever goal that summary holds; before bind
     * neither changes.
     */
    fun updateKeyIndicatorGoal(newGoal: Long) {
        keyIndicatorSectionCollapsibleLayout?.updateGoal(newGoal)
        getKeyIndicatorSummary()?.let {
            bindProgressionBar(it)
        }
    }
}
