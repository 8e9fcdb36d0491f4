/*
 * Builds a collapsible section of training items, with a completed count and a progress bar in its
 * header. The header and the info icon share one toggle. Item rows are built only on the first
 * expansion: one TrainingItem per type, matched to a completed action by trainingItemId.
 */
package org.valnoria.areabook.view.training

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isVisible
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.training.TrainingItemSectionType
import org.valnoria.areabook.data.dto.training.TrainingItemType
import org.valnoria.areabook.data.entities.TrainingItemAction
import org.valnoria.areabook.databinding.ComponentTrainingItemSectionBinding
import org.valnoria.areabook.view.util.hide
import org.valnoria.areabook.view.util.makeClickableBorderless
import org.valnoria.areabook.view.util.show
import org.valnoria.areabook.view.util.toResourceString

class TrainingItemSection(context: Context, sectionType: TrainingItemSectionType, private val items: List<TrainingItemType>, private val completedItems: List<TrainingItemAction>): LinearLayout(context) {

    private val binding = ComponentTrainingItemSectionBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Set on the first expansion and never reset, so rows are built at most once however often the
     * section is toggled.
     */
    private var itemsRendered = false
    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL

        binding.trainingItemSectionTitleTextView.text = sectionType.sectionNameResourceId.toResourceString()

        binding.trainingItemInfoImageView.show()
        binding.trainingItemInfoImageView.setOnClickListener {
            onSectionHeaderClicked()
        }
        getSectionHeader().setOnClickListener {
            onSectionHeaderClicked()
        }

        // With 3 completed actions and 20 items the header reads "3 / 20", and the same two counts
        // go to the progress bar as Longs.
        binding.trainingItemSectionCount.text = "${completedItems.size} / ${items.size}"
        binding.trainingItemSectionProgressionBar.bindRatio(completedItems.size.toLong(), items.size.toLong())
    }

    private fun getSectionHeader(): View {
        return binding.trainingItemSectionHeader
    }

    private fun onSectionHeaderClicked() {
        val isVisible = binding.trainingItemSectionContent.isVisible
        if (!isVisible) {
            binding.trainingItemInfoImageView.setImageResource(R.drawable.ic_lds_chevron_up_24dp)
            binding.trainingItemSectionContent.show()

            handleRenderingItems()
        } else {
            collapseSection()
        }
    }

    private fun handleRenderingItems() {
        val itemsSize = items.size
        if (!itemsRendered) {
            // Setting the flag before the delayed post means toggling again during the delay does
            // not queue a second render.
            itemsRendered = true
            // Large sections show a loading indicator and render after a short delay
            if (itemsSize >= 15) {
                // At 15 or more items the spinner is shown and the rows are built 250 ms later on
                // the UI thread, so the spinner can be drawn before the work starts. The render
                // still runs if the section is collapsed in the meantime.
                showLoadingData()
                postDelayed({
                    renderItems()
                    hideLoadingData()
                }, 250)
            } else {
                renderItems()
            }
        }
    }

    private fun renderItems() {
        // Clearing first stops the content from holding duplicate rows if this ever runs again.
        binding.trainingItemSectionContent.removeAllViews()
        items.forEach {
            // find returns the first action with a matching trainingItemId, or null when there is
            // none, and a null leaves that row unmarked.
            val element = TrainingItem(context, it, completedItems.find { item -> item.trainingItemId == it.trainingItemId })
            binding.trainingItemSectionContent.addView(element)
        }
    }

    /**
     * Public so callers can close the section. It swaps the chevron back to down and hides the
     * content but keeps the rendered rows.
     */
    fun collapseSection() {
        binding.trainingItemInfoImageView.setImageResource(R.drawable.ic_lds_chevron_down_24dp)
        binding.trainingItemInfoImageView.makeClickableBorderless()
        binding.trainingItemSectionContent.hide()
    }

    fun showLoadingData() {
        binding.trainingItemSectionLoadingProgressBar.show()
    }

    fun hideLoadingData() {
        binding.trainingItemSectionLoadingProgressBar.hide()
    }

}
