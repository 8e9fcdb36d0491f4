/*
 * Display contract the presenter drives: list and empty-state visibility toggles, row binding, and
 * the referral status that filters the query.
 */
package org.valnoria.areabook.view.uncontacted.referrals

import org.valnoria.areabook.data.dto.people.ListPerson
import org.valnoria.areabook.data.dto.people.PersonReferralStatus
import org.valnoria.areabook.view.LoadingDataView

interface UncontactedReferralsView : LoadingDataView {

    fun hideUncontactedReferralsRecyclerView()

    fun showUncontactedReferralsRecyclerView()

    fun showEmptyUncontactedReferrals()

    fun hideEmptyUncontactedReferrals()

    fun bindUncontactedReferrals(uncontactedReferrals: List<ListPerson>)

    /**
     * Read by the presenter each time referrals are loaded.
     */
    var referralStatus: PersonReferralStatus

}
