/*
 * Sorts referrals with contacted people ahead of every other referral status, then by referral
 * date newest first with missing dates last. When dates match, it uses the alphabetical name
 * comparator.
 */
package org.valnoria.areabook.core.data.dto.people.comparator

import org.valnoria.areabook.core.data.dto.people.ListPerson
import org.valnoria.areabook.core.data.dto.people.PersonReferralStatus
import org.valnoria.areabook.core.data.dto.settings.SettingsSortBy

class ReferralDateComparator(selectedSortBy: SettingsSortBy): Comparator<ListPerson> {

    private val alphabeticalPersonNameComparator = AlphabeticalPersonNameComparator(selectedSortBy)

    override fun compare(p1: ListPerson, p2: ListPerson): Int {

        // Two different statuses where neither is contacted are not ranked here and fall through
        // to the date comparison.
        if (p1.referralStatus != p2.referralStatus) {
            if (p1.referralStatus == PersonReferralStatus.CONTACTED) {
                return -1
            }
            if (p2.referralStatus == PersonReferralStatus.CONTACTED) {
                return 1
            }
        }

        if (p1.referralDate == p2.referralDate) {
            return alphabeticalPersonNameComparator.compare(p1, p2)
        }

        if (p1.referralDate == null) {
            return 1
        }

        if (p2.referralDate == null) {
            return -1
        }

        return p2.referralDate!!.compareTo(p1.referralDate!!)
    }
}
