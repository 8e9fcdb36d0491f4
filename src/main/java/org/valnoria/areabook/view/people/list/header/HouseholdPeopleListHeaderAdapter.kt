/*
 * Groups persons by household. The section id is the household id, and the header shows the
 * one-line address or a no-address label.
 */
package org.valnoria.areabook.view.people.list.header

import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.people.ListPerson
import org.valnoria.areabook.util.trimToNull
import org.valnoria.areabook.view.util.toOneLineAddress
import org.valnoria.areabook.view.util.toResourceString

class HouseholdPeopleListHeaderAdapter : PeopleListHeaderAdapter {
    /**
     * Throws if householdId is null. Keying by id keeps two households at the same address in
     * separate sections.
     */
    override fun getHeaderSectionId(person: ListPerson): String {
        return person.householdId!!
    }

    override fun getHeaderSectionText(person: ListPerson): String {
        // A blank address and an address whose one-line form is null both fall through to the
        // no-address string.
        val address = person.address.trimToNull()
        if (address != null) {
            val oneLineAddress = address.toOneLineAddress()
            if (oneLineAddress != null) {
                return oneLineAddress
            }
        }
        return R.string.no_address.toResourceString()
    }
}
