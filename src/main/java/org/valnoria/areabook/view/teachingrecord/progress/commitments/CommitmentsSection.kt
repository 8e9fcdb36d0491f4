/*
 * Builds a collapsible card for one section of commitments. The card has a header title, a thin
 * status bar with one colored segment per commitment, and a list of item views. Tapping the card
 * shows or hides the list. The items and the status bar are built once in init from the
 * constructor's list. Each item reports clicks through the listener it is given.
 */
package org.valnoria.areabook.view.teachingrecord.progress.commitments

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.LinearLayout.VERTICAL
import org.valnoria.areabook.data.dto.commitments.CommitmentInfo
import org.valnoria.areabook.databinding.ComponentCommitmentsSectionBinding
import org.valnoria.areabook.view.commitment.CommitmentViewHolder
import org.valnoria.areabook.view.custom.component.GVSGItemView
import org.valnoria.areabook.view.util.dpToPx
import org.valnoria.areabook.view.util.getStatusColor
import org.valnoria.areabook.view.util.hide
import org.valnoria.areabook.view.util.show

/**
 * Above this count the status bar stays empty; for example, 21 commitments draw no segments at
 * all.
 */
private const val MAX_NUMBER_OF_CBAR_ITEMS = 20

class CommitmentsSection(context: Context, val sectionName: String, private val commitments: List<CommitmentInfo>, private val commitmentsSectionItemListener: (commitment: CommitmentInfo) -> Unit): LinearLayout(context) {
    /**
     * Setting this shows or hides the item list right away. Its starting value of false does not
     * run the setter, so the list's first visibility comes from the inflated layout.
     */
    var expanded = false
        set(value) {
            field = value
            updateView()
        }
    private lateinit var commitmentSectionItems: List<GVSGItemView>

    /**
     * Passing this as the parent attaches the inflated views directly to this LinearLayout.
     */
    private val binding = ComponentCommitmentsSectionBinding.inflate(LayoutInflater.from(context), this)

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT,  LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL
        setOnClickListener { toggleExpand() }

        // These calls run after the binding initializer, because Kotlin runs property initializers
        // and init blocks in declaration order.
        bindSectionItems()
        bindCommitmentsStatusBar()
    }

    private fun bindCommitmentsStatusBar() {
        binding.commitmentsStatusBarLayout.removeAllViews()

        if (commitments.size <= MAX_NUMBER_OF_CBAR_ITEMS) {
            commitments.forEachIndexed { index, commitment ->
                val statusView = View(context)

                // Zero width with weight 1 makes every segment share the bar width equally, each 5
                // dp tall.
                val statusViewParams = LayoutParams(0, 5.dpToPx())
                statusViewParams.weight = 1f
                statusView.layoutParams = statusViewParams
                statusView.setBackgroundColor(commitment.getStatusColor(context))

                binding.commitmentsStatusBarLayout.addView(statusView)

                // A 1 dp spacer goes between neighbours but not after the last; for example, 3
                // commitments give 3 segments and 2 spacers.
                if (index != commitments.lastIndex) {
                    val spacerView = View(context)

                    val spacerViewParams = LayoutParams(1.dpToPx(), 5.dpToPx())
                    spacerView.layoutParams = spacerViewParams

                    binding.commitmentsStatusBarLayout.addView(spacerView)
                }
            }
        }
    }

    private fun toggleExpand() {
        expanded = !expanded
    }

    private fun updateView() {
        if (expanded) {
            binding.commitmentsSectionItemsLayout.show()
        } else {
            binding.commitmentsSectionItemsLayout.hide()
        }
    }

    private fun bindSectionItems() {
        context?.let { context ->
            binding.sectionHeaderTitleTextView.text = sectionName

            binding.commitmentsSectionItemsLayout.removeAllViews()

            // Each commitment gets its own item view, bound through a CommitmentViewHolder that
            // forwards clicks to the section listener.
            commitmentSectionItems = commitments.map { commitment ->
                val commitmentView = GVSGItemView.createAndInitItemView(context)
                val viewHolder = CommitmentViewHolder(commitmentView, commitmentsSectionItemListener)

                viewHolder.bind(commitment)

                commitmentView
            }

            commitmentSectionItems.forEach { commitmentSectionItem ->
                binding.commitmentsSectionItemsLayout.addView(commitmentSectionItem)
            }
        }
    }
}
