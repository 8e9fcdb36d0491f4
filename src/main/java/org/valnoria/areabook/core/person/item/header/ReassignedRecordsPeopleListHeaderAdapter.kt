/*
 * Puts every person under one constant reassigned-records label, so the whole list forms a single
 * section.
 */
package org.valnoria.areabook.core.person.item.header

import org.valnoria.areabook.core.data.dto.people.ListPerson
import org.valnoria.areabook.core.person.item.R
import org.valnoria.areabook.core.strings.toResourceString

class ReassignedRecordsPeopleListHeaderAdapter : PeopleListHeaderAdapter {

    override fun getHeaderSectionText(person: ListPerson, currentProsAreaId: Long?): String {
        val stringRes = R.string.reassigned_records

        return stringRes.toResourceString()
    }

}
