/*
 * Puts every person under one by-name header, since the text, and so the default id, is the same
 * for every person.
 */
package org.valnoria.areabook.view.people.list.header

import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.people.ListPerson
import org.valnoria.areabook.view.util.toResourceString

class NamePeopleListHeaderAdapter : PeopleListHeaderAdapter {
    override fun getHeaderSectionText(person: ListPerson): String {
        return R.string.by_name.toResourceString()
    }
}
