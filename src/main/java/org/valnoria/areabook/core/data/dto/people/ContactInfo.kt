/*
 * A mutable, serializable holder of a person's contact details. Every field starts as null or
 * false, so it can be filled one property at a time.
 */
package org.valnoria.areabook.core.data.dto.people

import java.io.Serializable

import org.valnoria.areabook.core.data.dto.ContactType
import org.valnoria.areabook.core.data.dto.map.LatLong

class ContactInfo : Serializable  {

    var firstName: String? = null
    var lastName: String? = null
    var phoneNumberMobile: String? = null
    /**
     * Each phone slot has a nullable number plus separate WhatsApp and can-text flags. The flags
     * default to false even when the number is null.
     */
    var phoneNumberMobileHasWhatsApp = false
    var phoneNumberHome: String? = null
    var phoneNumberHomeHasWhatsApp = false
    var phoneNumberWork: String? = null
    var phoneNumberWorkHasWhatsApp = false
    var phoneNumberOther: String? = null
    var phoneNumberOtherHasWhatsApp = false
    var phoneNumberMobileCanText = false
    var phoneNumberHomeCanText = false
    var phoneNumberWorkCanText = false
    var phoneNumberOtherCanText = false
    var emailHome: String? = null
    var emailWork: String? = null
    var emailFamily: String? = null
    var emailOther: String? = null
    var address: String? = null
    var preferredContactType: ContactType? = null
    /**
     * Nothing here checks that the preferred phone or email slot actually holds a value.
     */
    var preferredPhone: PhoneType? = null
    var preferredEmail: EmailType? = null
    var noticeSentToSocialMedia = false
    var noticeSentToSocialMediaId: Long? = null
    var noticeHandDelivered = false
    var isDoNotContact = false
    var includeHouseholdForDoNotContact = false
    var countryId: Long? = null
    var droppedPinLatLong: LatLong? = null
    /**
     * Defaults to null, which is distinct from an empty list.
     */
    var personSocialMedias: ArrayList<PersonSocialMediaInfo>? = null

}
