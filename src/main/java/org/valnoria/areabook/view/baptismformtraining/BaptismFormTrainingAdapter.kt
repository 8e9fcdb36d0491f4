/*
 * Lists training types, each paired with a completion flag. setItems swaps in a whole new list and
 * redraws every row. Each holder it creates gets the same selection listener, so a tap on any row
 * reports to one place.
 */
package org.valnoria.areabook.view.baptismformtraining

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.BaptismFormTrainingType

class BaptismFormTrainingAdapter(private val baptismFormTrainingSelectedListener: BaptismFormTrainingSelectedListener) :
    RecyclerView.Adapter<BaptismFormTrainingItemViewHolder>() {

    /**
     * Starts empty, so getItemCount is 0 until setItems runs. The holder shows the done icon when
     * the Boolean is true.
     */
    private var baptismFormTrainings: List<Pair<BaptismFormTrainingType, Boolean>> = listOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaptismFormTrainingItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_baptism_form_training, parent, false)
        return BaptismFormTrainingItemViewHolder(view, baptismFormTrainingSelectedListener)
    }

    override fun onBindViewHolder(holder: BaptismFormTrainingItemViewHolder, position: Int) {
        val watchBaptismFormTraining = getItem(position)
        holder.bind(watchBaptismFormTraining)
    }

    override fun getItemCount() = baptismFormTrainings.size

    fun getItem(position: Int): Pair<BaptismFormTrainingType, Boolean> {
        return baptismFormTrainings.get(position)
    }

    fun setItems(baptismFormTrainings: List<Pair<BaptismFormTrainingType, Boolean>>) {
        this.baptismFormTrainings = baptismFormTrainings
        // Nothing is diffed: the list reference is replaced and every visible row is rebound.
        notifyDataSetChanged()
    }
}
