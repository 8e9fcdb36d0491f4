/*
 * Feeds the RecyclerView from a list of ListPersonSacramentLesson entries, drawing each row as a
 * NotSentNoticePersonItemView. Each row is bound with the shared click listener and the current
 * type.
 */
package org.valnoria.areabook.view.dataprivacy.notices.notsent

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.valnoria.areabook.data.dto.people.ListPersonSacramentLesson
import org.valnoria.areabook.view.menuaction.MenuActionItemType
import org.valnoria.areabook.view.people.PersonClickListener
import org.valnoria.areabook.view.util.PersonViewUtil

class NotSentNoticesPeopleStatusAdapter(val personClickListener: PersonClickListener, val personViewUtil: PersonViewUtil): RecyclerView.Adapter<ListPersonSacramentLessonViewHolder>() {

    /**
     * Changing type alone does not redraw anything; the new value takes effect on the next bind,
     * such as the one caused by assigning persons.
     */
    var type: MenuActionItemType? = null
    var persons: List<ListPersonSacramentLesson> = listOf()
        set(value) {
            field = value
            // Every assignment redraws all rows, even when the new list equals the old one.
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListPersonSacramentLessonViewHolder {
        val context = parent.context
        // viewType is ignored, so every row uses the same item view.
        val view = NotSentNoticePersonItemView(context, personViewUtil)
        return ListPersonSacramentLessonViewHolder(view)
    }

    override fun getItemCount(): Int {
        return persons.size
    }

    override fun onBindViewHolder(holder: ListPersonSacramentLessonViewHolder, position: Int) {
        holder.bind(persons[position], personClickListener, type)
    }

}
