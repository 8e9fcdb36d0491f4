/*
 * Lists what the referral info screen can ask of its host: moves to other in-app screens by
 * person, referral or offer item id, hand-offs to phone, text, email, map and web, and reads of
 * the current referral and person ids.
 */
package org.valnoria.areabook.view.people.referralinfo

import org.valnoria.areabook.data.dto.ContactType
import org.valnoria.areabook.data.dto.event.EventType
import org.valnoria.areabook.data.dto.map.LatLong
import org.valnoria.areabook.data.dto.people.PersonStatus

interface ReferralInfoRouter {
    fun moveToOfferTraining()
    fun moveToReferralInfo(personReferralId: String)
    fun moveToOfferDetails(personId: String, personOfferItemId: String)
    fun moveToMap(personId: String)
    fun moveToAddEvent(eventType: EventType, personId: String)
    fun moveToTeachingRecord(id: String, status: PersonStatus, throttled: Boolean, hideMemberProgress: Boolean)
    fun moveToAddContactAttempt(personId: String, contactType: ContactType)

    /**
     * Either location argument may be null.
     */
    fun openGoogleMaps(address: String?, latLong: LatLong?)
    fun callPhone(number: String)
    fun textPhone(number: String)
    fun sendEmail(recipientEmail: String)
    fun openUrl(url: String)
    fun openApp(uri: String): Boolean

    fun getPersonReferralId(): String?
    fun getPersonId(): String?
}
