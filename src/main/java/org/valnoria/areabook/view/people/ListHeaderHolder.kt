/*
 * Holds a list section header row; bind looks up the title TextView on each call and sets its
 * text.
 */
package org.valnoria.areabook.view.people

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import org.valnoria.areabook.R

class ListHeaderHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(headerText: String) {
        itemView.findViewById<TextView>(R.id.sectionHeaderTitleTextView).text = headerText
    }

}
