/*
 * Holds one person's contact details as a mutable, Serializable set of fields so the object can be
 * passed whole. Every field starts as null or false, and callers set only the values they have.
 */
package org.valnoria.areabook.data.dto.people

import java.io.Serializable

import org.valnoria.areabook.data.dto.ContactType
import org.valnoria.areabook.data.dto.map.LatLong
import org.valnoria.areabook.data.entities.PersonSocialMedia

class ContactInfo : Serializable {

    var firstName: String? = null
    var lastName: String? = null
    var preferredContactType: ContactType? = null

    var phoneNumberMobile: String? = null
    var phoneNumberHome: String? = null
    var phoneNumberWork: String? = null
    var phoneNumberOther: String? = null
    /**
     * Says which of the four numbers above is preferred; null means none was chosen.
     */
    var preferredPhone: PhoneType? = null

    /**
     * Each CanText flag goes with the phone number of the same kind and stays false until set.
     */
    var phoneNumberMobileCanText: Boolean = false
    var phoneNumberHomeCanText: Boolean = false
    var phoneNumberWorkCanText: Boolean = false
    var phoneNumberOtherCanText: Boolean = false

    var emailHome: String? = null
    var emailWork: String? = null
    var emailFamily: String? = null
    var emailOther: String? = null
    var preferredEmail: EmailType? = null

    var address: String? = null

    var countryId: Long? = null

    var isDoNotContact: Boolean = false
    /**
     * Stored next to isDoNotContact.
     */
    var includeHouseholdForDoNotContact: Boolean = false

    var noticeHandDelivered: Boolean = false
    var noticeSentToSocialMedia: Boolean = false
    /**
     * Stays null until an id is assigned, independent of the flag above.
     */
    var noticeSentToSocialMediaId: Long? = null

    var droppedPinLatLong: LatLong? = null

    var personSocialMedias: ArrayList<PersonSocialMedia>? = null

}
