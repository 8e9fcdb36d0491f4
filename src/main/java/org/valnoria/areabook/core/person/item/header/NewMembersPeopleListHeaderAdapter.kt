/*
 * Splits persons into a recent-converts section and a section for those assigned to other areas,
 * by comparing each person's area id with the current area id.
 */
package org.valnoria.areabook.core.person.item.header

import org.valnoria.areabook.core.data.dto.people.ListPerson
import org.valnoria.areabook.core.person.item.R
import org.valnoria.areabook.core.strings.toResourceString

class NewMembersPeopleListHeaderAdapter : PeopleListHeaderAdapter {

    override fun getHeaderSectionText(person: ListPerson, currentProsAreaId: Long?): String {
        val prosAreaId = currentProsAreaId
        val stringRes =
            if (prosAreaId == null || person.prosAreaId == null || person.prosAreaId == prosAreaId) {
                R.string.recent_converts
            } else {
                R.string.assigned_to_other_areas
            }

        return stringRes.toResourceString()
    }

}
