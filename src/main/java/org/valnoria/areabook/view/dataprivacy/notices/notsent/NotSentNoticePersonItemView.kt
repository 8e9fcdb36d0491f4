package org.valnoria.areabook.view.dataprivacy.notices.notsent

import android.content.Context

import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.filter.FilterSettings
import org.valnoria.areabook.data.dto.people.ListPersonSacramentLesson
import org.valnoria.areabook.util.formatMedium
import org.valnoria.areabook.view.menuaction.MenuActionItemType
import org.valnoria.areabook.view.people.PersonClickListener
import org.valnoria.areabook.view.people.PersonLongClickListener
import org.valnoria.areabook.view.people.item.PersonItemView
import org.valnoria.areabook.view.people.item.fields.PersonItemFieldValue
import org.valnoria.areabook.view.util.PersonViewUtil
import org.valnoria.areabook.view.util.toResourceString

class NotSentNoticePersonItemView(context: Context, personViewUtil: PersonViewUtil)
    : PersonItemView(context, personViewUtil, false, null) {

    fun bindListPersonSacramentAndLesson(
        viewItemPerson: ListPersonSacramentLesson,
        personClickListener: PersonClickListener,
        type: MenuActionItemType?,
        personLongClickListener: PersonLongClickListener?
    ) {
        // Binds the base person fields with a default FilterSettings rather than any user filter.
        super.bind(viewItemPerson, personClickListener, personLongClickListener, FilterSettings())

        // privacyNoticeDueDate must be non-null; a null date throws here. The expiry line is
        // always shown first.
        val expiresString = toResourceString(R.string.expires_on_date, viewItemPerson.privacyNoticeDueDate!!.formatMedium())
        showFieldValue(PersonItemFieldValue(text = expiresString))

        // Shows at most one count line: lessons for LESSONS, sacrament attendance for
        // SACRAMENT_ATTENDANCE. A null or other type shows only the expiry line.
        if (type == MenuActionItemType.LESSONS) {
            val lessonString = toResourceString(R.string.lessons_number, viewItemPerson.lessonCount)
            showFieldValue(PersonItemFieldValue(text = lessonString))
        } else if (type == MenuActionItemType.SACRAMENT_ATTENDANCE) {
            val sacramentString = toResourceString(R.string.sacrament_number, viewItemPerson.sacramentCount)
            showFieldValue(PersonItemFieldValue(text = sacramentString))
        }
    }
}
