/*
 * Returns the reassigned-records label for every person, whatever their fields, so all rows get
 * the same heading text.
 */
package org.valnoria.areabook.view.people.list.header

import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.people.ListPerson
import org.valnoria.areabook.view.util.toResourceString

class ReassignedRecordsPeopleListHeaderAdapter : PeopleListHeaderAdapter {
    override fun getHeaderSectionText(person: ListPerson): String {
        return R.string.reassigned_records.toResourceString()
    }
}
