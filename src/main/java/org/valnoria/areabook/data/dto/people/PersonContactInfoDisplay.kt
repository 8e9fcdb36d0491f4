/*
 * Exposes a person's phone and email fields for display, along with the household, social media
 * entries, country and preferred contact method passed in. Each getter reads the wrapped person
 * whenever it is accessed.
 */
package org.valnoria.areabook.data.dto.people

import org.valnoria.areabook.data.dto.DisplayablePersonSocialMedia
import org.valnoria.areabook.data.entities.Household
import org.valnoria.areabook.data.entities.Person

/*
 * Wrapper class for displaying contact info
 */
open class PersonContactInfoDisplay(val person: Person, val household: Household, val displayablePersonSocialMedia: List<DisplayablePersonSocialMedia>, val countryName: String?, val preferredContactMethodName: String?) {
    /**
     * These getters read from person on each access, so changes to the person show up here.
     */
    val phoneMobile: String? get() = person.phoneMobile
    val phoneHome: String? get() = person.phoneHome
    val phoneWork: String? get() = person.phoneWork
    val phoneOther: String? get() = person.phoneOther
    /**
     * True when the number is marked textable, or when the person is a CMIS record, whatever the
     * textable flag says.
     */
    val phoneMobileReceivesTexts: Boolean get() = person.isPhoneMobileTextable || person.isCmis()
    val phoneHomeReceivesTexts: Boolean get() = person.isPhoneHomeTextable || person.isCmis()
    val phoneWorkReceivesTexts: Boolean get() = person.isPhoneWorkTextable || person.isCmis()
    val phoneOtherReceivesTexts: Boolean get() = person.isPhoneOtherTextable || person.isCmis()
    val preferredPhone: PhoneType? get() = person.preferredPhone
    val preferredEmail: EmailType? get() = person.preferredEmail
    val emailHome: String? get() = person.emailHome
    val emailWork: String? get() = person.emailWork
    val emailFamily: String? get() = person.emailFamily
    val emailOther: String? get() = person.emailOther
}
