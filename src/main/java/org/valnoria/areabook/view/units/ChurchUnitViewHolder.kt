/*
 * Fills a GVSGItemView row from ChurchUnitItemData: the name becomes the title, and the bishop and
 * sacrament time become subtitles. A click passes that row's data to the given callback.
 */
package org.valnoria.areabook.view.units

import androidx.recyclerview.widget.RecyclerView

import org.valnoria.areabook.view.custom.component.GVSGItemView

class ChurchUnitViewHolder(
    val view: GVSGItemView
) : RecyclerView.ViewHolder(view) {
    fun bind(data: ChurchUnitItemData, onChurchUnitClick: (ChurchUnitItemData) -> Unit) {
        view.title = data.name
        view.setSubtitle(data.bishop)
        view.setSecondarySubtitle(data.sacramentTime)
        view.setOnClickListener { onChurchUnitClick(data) }
    }
}
