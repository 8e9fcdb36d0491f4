/*
 * Shows how long a recent convert has been a member, counted from the confirmation date, and shows
 * nothing for anyone else.
 */
package org.valnoria.areabook.core.person.item.fields

import javax.inject.Inject
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSettings
import org.valnoria.areabook.core.data.dto.people.ViewItemPerson
import org.valnoria.areabook.core.person.item.R
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.extensions.memberForDaysString
import org.valnoria.areabook.core.ui.item.ItemFieldValue

class RecentConvertMemberDurationPersonItemFieldLoader @Inject constructor(
) : PersonItemFieldLoader() {

    /**
     * A missing confirmation date falls back to the member-for-unknown text, so a recent convert
     * always gets exactly one value.
     */
    private fun getRecentConvertDateString(viewItemPerson: ViewItemPerson) = viewItemPerson.confirmationDate?.let {
        memberForDaysString(it)
    } ?: R.string.member_for_unknown.toResourceString()

    override fun getFieldValues(person: ViewItemPerson, filterSettings: PersonFilterSettings): List<ItemFieldValue> {
        if (!person.isRecentConvert) return emptyList()
        return listOf(ItemFieldValue(getRecentConvertDateString(person)))
    }
}
