/*
 * Sorts contacted referrals ahead of the others, then by referral date, newest first, with missing
 * dates last. Ties go to the name comparator built from the chosen sort setting.
 */
package org.valnoria.areabook.data.dto.people.comparator

import org.valnoria.areabook.data.dto.people.ListPerson
import org.valnoria.areabook.data.dto.people.PersonReferralStatus
import org.valnoria.areabook.view.settings.SettingsSortBy

class ReferralDateComparator(
    selectedSortBy: SettingsSortBy
) : Comparator<ListPerson> {
    private val alphabeticalPersonNameComparator = AlphabeticalPersonNameComparator(selectedSortBy)

    override fun compare(p1: ListPerson, p2: ListPerson): Int {
        // Only CONTACTED is singled out, so two different statuses that are both not CONTACTED go
        // on to the date comparison.
        if (p1.getReferralStatus() != p2.getReferralStatus()){
            if (p1.getReferralStatus() == PersonReferralStatus.CONTACTED){
                return -1
            } else if (p2.getReferralStatus() == PersonReferralStatus.CONTACTED){
                return 1
            }
        }

        // Two missing dates count as equal here and are ordered by name.
        if (p1.referralDate == p2.referralDate) {
            return alphabeticalPersonNameComparator.compare(p1, p2)
        } else if (p1.referralDate == null){
            return 1 // nulls last
        } else if (p2.referralDate == null) {
            return -1 // non-nulls first
        } else {
            return (p2.referralDate!!).compareTo(p1.referralDate!!) // NOTE: reversed for descending
        }
    }
}
