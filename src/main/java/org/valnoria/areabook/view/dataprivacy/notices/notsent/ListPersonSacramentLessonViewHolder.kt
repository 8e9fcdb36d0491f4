/*
 * Holds one not-sent notice row and sends its data to the row view for binding.
 */
package org.valnoria.areabook.view.dataprivacy.notices.notsent

import androidx.recyclerview.widget.RecyclerView

import org.valnoria.areabook.data.dto.people.ListPersonSacramentLesson
import org.valnoria.areabook.view.menuaction.MenuActionItemType
import org.valnoria.areabook.view.people.PersonClickListener
import org.valnoria.areabook.view.people.PersonLongClickListener

class ListPersonSacramentLessonViewHolder(
    itemView: NotSentNoticePersonItemView
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Passes every argument through unchanged. The constructor only accepts
     * NotSentNoticePersonItemView, so the cast always finds that type. The long-click listener is
     * optional and defaults to null.
     */
    fun bind(
        listPerson: ListPersonSacramentLesson,
        personClickListener: PersonClickListener,
        type: MenuActionItemType?,
        personLongClickListener: PersonLongClickListener? = null
    ) {
        (itemView as? NotSentNoticePersonItemView)?.bindListPersonSacramentAndLesson(
            listPerson,
            personClickListener,
            type,
            personLongClickListener
        )
    }
}
