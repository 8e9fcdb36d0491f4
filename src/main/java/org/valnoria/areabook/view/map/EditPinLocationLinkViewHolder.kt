/*
 * Holds a list row whose editPinLocationTextView, once bound, forwards taps to an
 * EditPinLocationClickListener along with that row's EditPinLocationInfo.
 */
package org.valnoria.areabook.view.map

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import org.valnoria.areabook.R

class EditPinLocationLinkViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    fun bind(
        info: EditPinLocationInfo,
        editPinLocationClickListener: EditPinLocationClickListener,
    ){
        // Rebinding replaces the previous click listener, so a recycled row reports only its
        // latest info.
        itemView.findViewById<TextView>(R.id.editPinLocationTextView).setOnClickListener {
            editPinLocationClickListener.onEditPinLocationClicked(info)
        }
    }
}
