/*
 * Turns a recent convert's baptism form state into at most one warning-coloured status line, and
 * yields no line when the form needs no attention.
 */
package org.valnoria.areabook.core.person.item.fields

import javax.inject.Inject
import org.valnoria.areabook.core.data.dto.baptismform.BaptismFormStatus
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSettings
import org.valnoria.areabook.core.data.dto.people.ViewItemPerson
import org.valnoria.areabook.core.person.item.R
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.item.ItemFieldValue

class RecentConvertBaptismFormItemFieldLoader @Inject constructor(
) : PersonItemFieldLoader() {

    /**
     * The branches are checked in order, so a person who matches both the not-processed and the
     * not-submitted checks gets the processing message. Among not-submitted forms, a REJECTED
     * status shows the returned text, and any other status shows the not-submitted text.
     */
    private fun getRecentConvertBaptismFormStatusString(viewItemPerson: ViewItemPerson): String? = when {
        viewItemPerson.isRecentConvertWithBaptismFormNotProcessed() -> R.string.local_unit_processing_membership_record.toResourceString()
        viewItemPerson.isRecentConvertWithBaptismFormNotSubmitted() -> {
            if (viewItemPerson.currentBaptismFormStatus == BaptismFormStatus.REJECTED) {
                R.string.baptism_form_returned.toResourceString()
            } else R.string.baptism_form_not_submitted.toResourceString()
        }
        else -> null
    }

    override fun getFieldValues(person: ViewItemPerson, filterSettings: PersonFilterSettings): List<ItemFieldValue> {
        val recentConvertBaptismFormStatus = getRecentConvertBaptismFormStatusString(person) ?: return emptyList()
        return listOf(ItemFieldValue(recentConvertBaptismFormStatus, warningColor = true))
    }
}
