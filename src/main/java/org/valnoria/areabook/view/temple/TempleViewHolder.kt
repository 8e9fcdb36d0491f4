/*
 * Fills one list row with a temple's name, address and phone, and reports taps on that row with
 * the temple bound to it.
 */
package org.valnoria.areabook.view.temple

import androidx.recyclerview.widget.RecyclerView
import org.valnoria.areabook.data.entities.Temple
import org.valnoria.areabook.view.custom.component.GVSGItemView

class TempleViewHolder(val view: GVSGItemView) : RecyclerView.ViewHolder(view) {

    fun bind(data: Temple, onTempleClick: (Temple) -> Unit) {
        view.title = data.name
        view.setSubtitle(data.address)
        view.setSecondarySubtitle(data.phone)
        // Set again on each bind, so a recycled row reports the temple it now shows.
        view.setOnClickListener {
            onTempleClick(data)
        }
    }
}
