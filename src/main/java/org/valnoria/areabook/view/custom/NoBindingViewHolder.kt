/*
 * Holds a RecyclerView item view without adding fields or binding logic.
 */
package org.valnoria.areabook.view.custom

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class NoBindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
}
