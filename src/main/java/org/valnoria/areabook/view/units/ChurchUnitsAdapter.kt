/*
 * Lists church units in a RecyclerView. Each row is a GVSGItemView filled by ChurchUnitViewHolder,
 * and a click hands that row's ChurchUnitItemData to the callback given at construction. Assigning
 * churchUnits replaces the data and redraws all rows.
 */
package org.valnoria.areabook.view.units

import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT

import androidx.recyclerview.widget.RecyclerView

import org.valnoria.areabook.view.custom.component.GVSGItemView

class ChurchUnitsAdapter(
    private val onChurchUnitClick: (ChurchUnitItemData) -> Unit
) : RecyclerView.Adapter<ChurchUnitViewHolder>() {

    var churchUnits: List<ChurchUnitItemData> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChurchUnitViewHolder {
        val view = GVSGItemView.createAndInitItemView(parent.context)
        // This is set here so each row spans the list's width and wraps its own height.
        view.layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        return ChurchUnitViewHolder(view)
    }

    override fun onBindViewHolder(holder: ChurchUnitViewHolder, position: Int) {
        holder.bind(churchUnits[position], onChurchUnitClick)
    }

    override fun getItemCount(): Int {
        return churchUnits.size
    }

}
