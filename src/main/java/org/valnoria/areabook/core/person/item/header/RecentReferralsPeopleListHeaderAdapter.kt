/*
 * Sorts a referral into contacted, uncontacted or canceled, based on its referral status and
 * person status.
 */
package org.valnoria.areabook.core.person.item.header

import org.valnoria.areabook.core.data.dto.people.ListPerson
import org.valnoria.areabook.core.data.dto.people.PersonReferralStatus
import org.valnoria.areabook.core.data.dto.people.PersonStatus
import org.valnoria.areabook.core.person.item.R
import org.valnoria.areabook.core.strings.toResourceString

class RecentReferralsPeopleListHeaderAdapter : PeopleListHeaderAdapter {

    override fun getHeaderSectionText(person: ListPerson, currentProsAreaId: Long?): String {
        val stringRes: Int =
            if (person.referralStatus == PersonReferralStatus.CONTACTED && person.status != PersonStatus.CANCELLED_REFERRAL) {
                R.string.contacted
            } else if (person.referralStatus != PersonReferralStatus.CONTACTED && person.status != PersonStatus.CANCELLED_REFERRAL) {
                R.string.uncontacted
            } else {
                R.string.canceled
            }

        return stringRes.toResourceString()
    }

}
