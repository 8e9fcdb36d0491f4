/*
 * Shows a list of QuickNoteViewItem rows in a RecyclerView. Every row's holder gets the click
 * listener that was given to the constructor. Callers replace the whole list through
 * setQuickNotes.
 */
package org.valnoria.areabook.view.quicknote.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.valnoria.areabook.R

class QuickNoteListAdapter(private val quickNoteClickedListener: (QuickNoteViewItem) -> Unit) : RecyclerView.Adapter<QuickNoteViewHolder>() {

    /**
     * Starts empty, so the list shows no rows until setQuickNotes is first called.
     */
    private var quickNotes = emptyList<QuickNoteViewItem>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuickNoteViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val listItem = layoutInflater.inflate(R.layout.item_quick_note, parent, false)

        return QuickNoteViewHolder(listItem, quickNoteClickedListener)
    }

    override fun getItemCount() = quickNotes.size

    override fun onBindViewHolder(holder: QuickNoteViewHolder, position: Int) {
        holder.bind(quickNotes[position])
    }

    fun setQuickNotes(quickNotes: List<QuickNoteViewItem>) {
        this.quickNotes = quickNotes
        // The list is kept by reference and every row is rebound. Later changes the caller makes
        // to the same list are not shown until setQuickNotes is called again.
        notifyDataSetChanged()
    }
}
