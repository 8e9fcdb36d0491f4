/*
 * Returns the recent-converts label for every person and ignores the person's fields, so every row
 * gets one heading text.
 */
package org.valnoria.areabook.view.people.list.header

import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.people.ListPerson
import org.valnoria.areabook.view.util.toResourceString

class RecentConvertsPeopleListHeaderAdapter : PeopleListHeaderAdapter {
    override fun getHeaderSectionText(person: ListPerson): String {
        return R.string.recent_converts.toResourceString()
    }
}
