/*
 * Holds the area notes shown in the list and creates a view holder for each row, passing each
 * holder the click listener. Rows are moved by reorderItem, which redraws the whole list.
 */
package org.valnoria.areabook.view.areanotes

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.valnoria.areabook.R
import org.valnoria.areabook.data.entities.AreaNote

class AreaNotesAdapter(private val areaNoteClickedListener: AreaNoteClickedListener) : RecyclerView.Adapter<AreaNoteViewHolder>() {

    /**
     * Assigning a new list replaces the contents and redraws every row.
     */
    var areaNotes: MutableList<AreaNote> = mutableListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AreaNoteViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_area_note, parent, false)
        return AreaNoteViewHolder(view, areaNoteClickedListener)
    }

    override fun getItemCount(): Int = areaNotes.size

    override fun onBindViewHolder(holder: AreaNoteViewHolder, position: Int) = holder.bind(areaNotes[position])

    fun reorderItem(originalPosition: Int, newPosition: Int) {
        if (originalPosition == newPosition) return

        // Out-of-range positions are ignored instead of throwing.
        if (originalPosition < 0 || newPosition < 0 || originalPosition >= itemCount || newPosition >= itemCount)
            return

        val areaNote = areaNotes[originalPosition]

        // Remove from original location and re-insert in new position
        areaNotes.removeAt(originalPosition)
        // Indices shift after removal. Moving 1 to 3 in [A,B,C,D,E] gives [A,C,D,E] and then
        // [A,C,D,B,E], so B ends at index 3 of the final list.
        areaNotes.add(newPosition, areaNote)

        notifyDataSetChanged()
    }
}
