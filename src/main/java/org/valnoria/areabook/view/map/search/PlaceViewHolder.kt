/*
 * Binds one Place row in the search results: label, an icon tinted by place type, the type's
 * display name as subtitle, and a click that passes the place to the callback.
 */
package org.valnoria.areabook.view.map.search

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.valnoria.areabook.data.entities.Place
import org.valnoria.areabook.view.custom.component.GVSGItemView
import org.valnoria.areabook.view.map.places.colorResourceId
import org.valnoria.areabook.view.map.places.displayName
import org.valnoria.areabook.view.map.places.iconResourceId
import org.valnoria.areabook.view.util.toColorInt

class PlaceViewHolder(view: View, private val placeClickListener: (Place) -> Unit) : RecyclerView.ViewHolder(view) {

    fun bind(place: Place) {
        // The row view must be a GVSGItemView. Any other view makes this cast throw
        // ClassCastException.
        val itemView = itemView as GVSGItemView
        itemView.title = place.label
        itemView.setLeadingIconSrc(place.type.iconResourceId)
        itemView.setLeadingIconColorFilter(place.type.colorResourceId.toColorInt(itemView.context))
        itemView.setSubtitle(place.type.displayName)
        // The listener is set again on every bind, so a recycled holder reports the place it now
        // shows and not an earlier one.
        itemView.setOnClickListener { placeClickListener.invoke(place) }
    }

}
