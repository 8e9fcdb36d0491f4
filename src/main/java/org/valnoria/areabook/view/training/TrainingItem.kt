/*
 * Builds one expandable row of a training list from a type and an optional completed action. The
 * constructor fills the title, how and why texts from the type's resource ids. The info icon and
 * the header both call one toggle, which reads the content view's visibility each time, so no
 * separate expanded flag is kept.
 */
package org.valnoria.areabook.view.training

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isVisible
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.training.TrainingItemType
import org.valnoria.areabook.data.entities.TrainingItemAction
import org.valnoria.areabook.databinding.ComponentTrainingItemBinding
import org.valnoria.areabook.view.util.hide
import org.valnoria.areabook.view.util.makeClickableBorderless
import org.valnoria.areabook.view.util.show
import org.valnoria.areabook.view.util.tint
import org.valnoria.areabook.view.util.toResourceString

class TrainingItem(context: Context, type: TrainingItemType, completedAction:TrainingItemAction?): LinearLayout(context) {

    /**
     * Inflating with this as the parent puts the row layout's views directly under this vertical
     * LinearLayout.
     */
    private val binding = ComponentTrainingItemBinding.inflate(LayoutInflater.from(context), this)

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL

        binding.trainingItemTitleTextView.text = type.titleResourceId.toResourceString()

        binding.trainingItemInfoImageView.show()
        binding.trainingItemInfoImageView.setOnClickListener {
            onItemHeaderClicked()
        }
        // The whole header is clickable too, so tapping anywhere on it toggles the row the same
        // way as tapping the icon.
        getItemHeader().setOnClickListener {
            onItemHeaderClicked()
        }

        // Only whether an action is present matters here; without one the dot keeps whatever image
        // the layout gives it.
        if (completedAction != null) {
            binding.trainingItemProgressDot.setImageResource(R.drawable.ic_lds_checkmark_circle_selected_filled_24dp)
            binding.trainingItemProgressDot.tint(R.color.success)
        }

        binding.trainingItemDetail.trainingItemHow.text = type.howResourceId.toResourceString()
        binding.trainingItemDetail.trainingItemWhy.text = type.whyResourceId.toResourceString()
    }

    private fun getItemHeader(): View {
        return binding.trainingItemHeader
    }

    private fun onItemHeaderClicked() {
        // isVisible is true only for VISIBLE, so content that is GONE or INVISIBLE counts as
        // collapsed and gets expanded with an up chevron.
        val isVisible = binding.trainingItemContent.isVisible
        if (!isVisible) {
            binding.trainingItemInfoImageView.setImageResource(R.drawable.ic_lds_chevron_up_24dp)
            binding.trainingItemContent.show()
        } else {
            collapseSection()
        }
    }

    private fun collapseSection() {
        binding.trainingItemInfoImageView.setImageResource(R.drawable.ic_lds_chevron_down_24dp)
        binding.trainingItemInfoImageView.makeClickableBorderless()
        binding.trainingItemContent.hide()
    }

}
