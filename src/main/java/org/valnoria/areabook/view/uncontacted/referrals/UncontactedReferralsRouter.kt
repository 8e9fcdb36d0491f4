/*
 * Navigation the presenter delegates: one referral's details, or the 24-hour training page.
 */
package org.valnoria.areabook.view.uncontacted.referrals

import org.valnoria.areabook.data.dto.people.ViewItemPerson

interface UncontactedReferralsRouter {

    fun moveToReferralInfo(person: ViewItemPerson)

    fun moveTo24HoursTraining()

}
