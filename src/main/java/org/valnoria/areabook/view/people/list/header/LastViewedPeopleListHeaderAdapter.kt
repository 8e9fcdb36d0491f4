/*
 * Splits persons into recently viewed and never viewed by whether lastViewed is set. Its actual
 * value is ignored.
 */
package org.valnoria.areabook.view.people.list.header

import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.people.ListPerson
import org.valnoria.areabook.view.util.toResourceString

class LastViewedPeopleListHeaderAdapter : PeopleListHeaderAdapter {
    override fun getHeaderSectionText(person: ListPerson): String {
        return (person.lastViewed?.let {
            R.string.recently_viewed
        } ?: R.string.never_viewed).toResourceString()
    }
}
