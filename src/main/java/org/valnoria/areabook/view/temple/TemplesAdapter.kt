/*
 * Shows a replaceable list of temples, one row each, and forwards row taps to the callback given
 * at construction. Each row is an item view created by GVSGItemView and filled through
 * TempleViewHolder.
 */
package org.valnoria.areabook.view.temple

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.valnoria.areabook.data.entities.Temple
import org.valnoria.areabook.view.custom.component.GVSGItemView

class TemplesAdapter(
    private val onTempleClick: (Temple) -> Unit
) :
    RecyclerView.Adapter<TempleViewHolder>() {

    var temples: List<Temple> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TempleViewHolder {
        val context = parent.context

        return TempleViewHolder(
            GVSGItemView.createAndInitItemView(context).also {
                // Rows take the full width, and their height wraps their content.
                it.layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                )
            }
        )
    }

    override fun onBindViewHolder(holder: TempleViewHolder, position: Int) {
        holder.bind(temples[position], onTempleClick)
    }

    override fun getItemCount() = temples.size
}
