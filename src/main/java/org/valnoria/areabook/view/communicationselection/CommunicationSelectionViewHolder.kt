/*
 * Renders one person row. It highlights the row when selected, takes the name and enabled state
 * from the person and listener, and sends taps to the listener.
 */
package org.valnoria.areabook.view.communicationselection

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import org.valnoria.areabook.R
import org.valnoria.areabook.data.entities.Person
import org.valnoria.areabook.view.custom.component.GVSGItemView
import org.valnoria.areabook.view.util.makeClickable

class CommunicationSelectionViewHolder internal constructor(view: View, private val communicationSelectionClickedListener : CommunicationSelectionClickedListener) : RecyclerView.ViewHolder(view) {
    fun bind(person: Person, selected: Boolean) {
        val itemView = itemView as GVSGItemView
        // Selected rows get the selected_item color as their background; unselected rows get the
        // clickable styling from makeClickable instead.
        if (selected) {
            itemView.background = ContextCompat.getDrawable(itemView.context, R.color.selected_item)
        } else {
            itemView.makeClickable()
        }

        itemView.title = person.personFullName
        // Enablement is asked of the listener on each bind, so the row shows the listener's answer
        // at that moment.
        itemView.setItemEnabled(communicationSelectionClickedListener.isPersonClickable(person.id))
        // The lambda captures the person from this bind, so a recycled holder reports the person
        // it now shows.
        itemView.setOnClickListener { communicationSelectionClickedListener.onPersonClicked(person) }
    }
}
