/*
 * Draws one offer training row and forwards taps on it. bind stores the item, fills the
 * description text and loads the thumbnail with Glide, showing a link icon while loading and on
 * failure. It then sets the icon and transparency by trained state.
 */
package org.valnoria.areabook.view.offertraining

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import org.valnoria.areabook.R
import org.valnoria.areabook.data.entities.OfferTraining
import org.valnoria.areabook.databinding.ItemOfferTrainingBinding
import org.valnoria.areabook.view.util.toDrawable
import org.valnoria.areabook.view.util.toResourceString

class OfferTrainingItemViewHolder(view: View, private val offerTrainingSelectedListener: OfferTrainingSelectedListener) : RecyclerView.ViewHolder(view) {

    private val binding = ItemOfferTrainingBinding.bind(view)
    private var offerTraining: OfferTraining? = null

    fun bind(offerTraining: OfferTraining) {
        this.offerTraining = offerTraining

        binding.offerTrainingItemTextView.text = R.string.learn_what_they_are_expecting_for.toResourceString(offerTraining.description.toString())
        Glide.with(itemView.context).load(offerTraining.thumbnailUrl).placeholder(R.drawable.ic_link_24dp).error(R.drawable.ic_link_24dp).into(binding.offerTrainingItemThumbnailImageView)
        // A null value counts as not trained. Trained rows show the done icon fully opaque and dim
        // the thumbnail to 20%. Other rows show the plain training icon at 70% and keep the
        // thumbnail fully visible.
        if (offerTraining.loadedTrained == true) {
            binding.offerTrainingItemTrainedImageView.background = R.drawable.ic_training_done_34dp.toDrawable()
            binding.offerTrainingItemTrainedImageView.alpha = 1f
            binding.offerTrainingItemThumbnailImageView.alpha = .2f
        } else {
            binding.offerTrainingItemTrainedImageView.background = R.drawable.ic_training_30dp.toDrawable()
            binding.offerTrainingItemTrainedImageView.alpha = .7f
            binding.offerTrainingItemThumbnailImageView.alpha = 1f
        }

        // The click listener is set again on every bind, so a recycled row reports the item it now
        // shows.
        binding.offerTrainingItemLayout.setOnClickListener { offerTrainingSelectedListener.onOfferTrainingSelected(offerTraining) }
    }

}
