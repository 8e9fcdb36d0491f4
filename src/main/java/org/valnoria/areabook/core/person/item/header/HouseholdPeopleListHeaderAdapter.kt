/*
 * Groups persons by household while showing the household's one-line address as the header text,
 * with a fallback label when there is no address.
 */
package org.valnoria.areabook.core.person.item.header

import org.valnoria.areabook.core.data.dto.people.ListPerson
import org.valnoria.areabook.core.extensions.toOneLineAddress
import org.valnoria.areabook.core.extensions.trimToNull
import org.valnoria.areabook.core.person.item.R
import org.valnoria.areabook.core.strings.toResourceString

class HouseholdPeopleListHeaderAdapter : PeopleListHeaderAdapter {

    /**
     * The non-null assertion throws for a person with no household id. Because the id is the
     * section key, two households that share an address still form separate sections.
     */
    override fun getHeaderSectionId(person: ListPerson, currentProsAreaId: Long?): String {
        return person.householdId!!
    }

    override fun getHeaderSectionText(person: ListPerson, currentProsAreaId: Long?): String {
        // A null address, or one that trimToNull turns into null, falls through to the no-address
        // label.
        return person.address?.trimToNull()?.toOneLineAddress()
            ?: R.string.no_address.toResourceString()
    }

}
