/*
 * Draws a person row for the not-sent notices list. It reuses the standard person row binding,
 * then adds an expiry line built from the privacy-notice due date. Depending on the menu action
 * type, it also adds a lesson count or a sacrament-attendance count.
 */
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
import org.valnoria.areabook.core.strings.toResourceString

class NotSentNoticePersonItemView(context: Context, personViewUtil: PersonViewUtil)
    : PersonItemView(context, personViewUtil, false, null) {

    fun bindListPersonSacramentAndLesson(
        viewItemPerson: ListPersonSacramentLesson,
        personClickListener: PersonClickListener,
        type: MenuActionItemType?,
        personLongClickListener: PersonLongClickListener?
    ) {
        // Binds the base person fields using freshly constructed FilterSettings rather than any
        // filter the caller holds.
        super.bind(viewItemPerson, personClickListener, personLongClickListener, FilterSettings())

        // Precondition: privacyNoticeDueDate must be non-null, otherwise the !! throws a
        // NullPointerException.
        val expiresString = R.string.expires_on_date.toResourceString(viewItemPerson.privacyNoticeDueDate!!.formatMedium())
        showFieldValue(PersonItemFieldValue(text = expiresString))

        // Chooses an extra field. For example, LESSONS with a lessonCount of 3 formats
        // lessons_number with 3. A null type, or any other type, shows only the expiry line.
        if (type == MenuActionItemType.LESSONS) {
            val lessonString = R.string.lessons_number.toResourceString(viewItemPerson.lessonCount)
            showFieldValue(PersonItemFieldValue(text = lessonString))
        } else if (type == MenuActionItemType.SACRAMENT_ATTENDANCE) {
            val sacramentString = R.string.sacrament_number.toResourceString(viewItemPerson.sacramentCount)
            showFieldValue(PersonItemFieldValue(text = sacramentString))
        }
    }
}
