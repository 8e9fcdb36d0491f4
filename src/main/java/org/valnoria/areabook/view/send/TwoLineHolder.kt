/*
 * Fills a GVSGItemView row with two text lines and hands the bound item to a listener on tap.
 */
package org.valnoria.areabook.view.send

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import org.valnoria.areabook.view.custom.component.GVSGItemView

class TwoLineHolder<T>(view: View) : RecyclerView.ViewHolder(view) {

    fun bind(clickResult: T, lineOne: String, lineTwo: String, listener: ItemClickListener<T>) {
        // The cast throws unless the holder wraps a GVSGItemView.
        val gvsgItemView = itemView as GVSGItemView
        gvsgItemView.title = lineOne
        gvsgItemView.setSubtitle(lineTwo)

        itemView.setOnClickListener {
            listener.onItemClicked(clickResult)
        }
    }

}
