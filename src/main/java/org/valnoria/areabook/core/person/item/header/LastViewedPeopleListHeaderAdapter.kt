/*
 * Splits persons into two sections based only on whether a last-viewed value is present.
 */
package org.valnoria.areabook.core.person.item.header

import org.valnoria.areabook.core.data.dto.people.ListPerson
import org.valnoria.areabook.core.person.item.R
import org.valnoria.areabook.core.strings.toResourceString

class LastViewedPeopleListHeaderAdapter : PeopleListHeaderAdapter {

    override fun getHeaderSectionText(person: ListPerson, currentProsAreaId: Long?): String {
        // How long ago the person was viewed is never checked. Any non-null value counts as
        // recently viewed.
        val stringRes =
            if (person.lastViewed != null) {
                R.string.recently_viewed
            } else {
                R.string.never_viewed
            }

        return stringRes.toResourceString()
    }

}
