/*
 * Feeds a list of OfferTraining items to a RecyclerView, inflating item_offer_training rows and
 * binding each through OfferTrainingItemViewHolder. Every holder gets the same listener, which
 * receives taps on rows.
 */
package org.valnoria.areabook.view.offertraining

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import org.valnoria.areabook.R
import org.valnoria.areabook.data.entities.OfferTraining

class OfferTrainingAdapter(private val offerTrainingSelectedListener: OfferTrainingSelectedListener) : RecyclerView.Adapter<OfferTrainingItemViewHolder>() {

    private var offerTrainings = listOf<OfferTraining>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OfferTrainingItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_offer_training, parent, false)

        return OfferTrainingItemViewHolder(view, offerTrainingSelectedListener)
    }

    override fun onBindViewHolder(holder: OfferTrainingItemViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun getItemCount() = offerTrainings.size

    fun getItem(position: Int): OfferTraining {
        return offerTrainings[position]
    }

    /**
     * Keeps the given list reference and redraws every row, since notifyDataSetChanged does not
     * work out differences. An empty list leaves zero rows.
     */
    fun setItems(offerTrainings: List<OfferTraining>) {
        this.offerTrainings = offerTrainings
        notifyDataSetChanged()
    }

}
