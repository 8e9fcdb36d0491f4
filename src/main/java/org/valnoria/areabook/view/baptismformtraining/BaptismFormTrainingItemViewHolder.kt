/*
 * Fills one training row. The title and thumbnail come from the training type, the completion flag
 * chooses the status icon and which image is dimmed, and a click forwards the type to the listener
 * shared by all rows.
 */
package org.valnoria.areabook.view.baptismformtraining

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.BaptismFormTrainingType
import org.valnoria.areabook.databinding.ItemBaptismFormTrainingBinding
import org.valnoria.areabook.view.util.toDrawable
import org.valnoria.areabook.view.util.toTrainingThumbnail
import org.valnoria.areabook.view.util.toTrainingTitle

class BaptismFormTrainingItemViewHolder(
    private val containerView: View,
    private val baptismFormTrainingSelectedListener: BaptismFormTrainingSelectedListener
): RecyclerView.ViewHolder(containerView) {
    private val binding: ItemBaptismFormTrainingBinding = ItemBaptismFormTrainingBinding.bind(containerView)

    private var baptismFormTraining: Pair<BaptismFormTrainingType, Boolean>? = null

    fun bind(baptismFormTraining: Pair<BaptismFormTrainingType, Boolean>) {
        this.baptismFormTraining = baptismFormTraining

        binding.baptismFormTrainingItemTextView.text = baptismFormTraining.first.toTrainingTitle()

        binding.baptismFormTrainingItemThumbnailImageView.setImageDrawable(baptismFormTraining.first.toTrainingThumbnail())

        // When completed, the done icon is fully opaque and the thumbnail fades to 0.2. Otherwise
        // the pending icon is shown at 0.7 and the thumbnail is fully opaque. Both branches set
        // all three properties, because a recycled holder keeps the values from the row it showed
        // before.
        if (baptismFormTraining.second) {
            binding.baptismFormTrainingItemTrainedImageView.background = R.drawable.ic_training_done_34dp.toDrawable()
            binding.baptismFormTrainingItemTrainedImageView.alpha = 1f
            binding.baptismFormTrainingItemThumbnailImageView.alpha = .2f
        } else {
            binding.baptismFormTrainingItemTrainedImageView.background = R.drawable.ic_training_30dp.toDrawable()
            binding.baptismFormTrainingItemTrainedImageView.alpha = .7f
            binding.baptismFormTrainingItemThumbnailImageView.alpha = 1f
        }

        // The click listener is set again on every bind, so its lambda captures this row's type.
        // Without that, a recycled holder would report the previous row's training.
        binding.baptismFormTrainingItemLayout.setOnClickListener {
            baptismFormTrainingSelectedListener.onBaptismFormTrainingSelected(baptismFormTraining.first)
        }
    }
}
