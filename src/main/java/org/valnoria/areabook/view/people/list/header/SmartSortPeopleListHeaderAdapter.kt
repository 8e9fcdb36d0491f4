/*
 * Returns the smart-sort label for every person, so this sort shows a single heading text no
 * matter who is listed.
 */
package org.valnoria.areabook.view.people.list.header

import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.people.ListPerson
import org.valnoria.areabook.view.util.toResourceString

class SmartSortPeopleListHeaderAdapter : PeopleListHeaderAdapter {
    override fun getHeaderSectionText(person: ListPerson): String {
        return R.string.smart_sort.toResourceString()
    }
}
