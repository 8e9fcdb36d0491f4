/*
 * Splits people into two header groups by referral status. CONTACTED gets the contacted label, and
 * every other value, including one added to the enum later, falls under uncontacted.
 */
package org.valnoria.areabook.view.people.list.header

import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.people.ListPerson
import org.valnoria.areabook.data.dto.people.PersonReferralStatus
import org.valnoria.areabook.view.util.toResourceString

class RecentReferralsPeopleListHeaderAdapter : PeopleListHeaderAdapter {
    override fun getHeaderSectionText(person: ListPerson): String {
        return if (person.getReferralStatus() == PersonReferralStatus.CONTACTED)
            R.string.contacted.toResourceString()
        else
            R.string.uncontacted.toResourceString()
    }
}
