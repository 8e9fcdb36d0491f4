/*
 * Shows a person's contact details as a read-only vertical list that is rebuilt from scratch on
 * each call to bindPersonContactInfo. The method clears the layout and counts the non-blank phones
 * and emails. Those counts decide whether the preferred entry's label gets an asterisk. It then
 * appends phone, email, social media, address, country and preferred-contact-method items through
 * extension helpers, handing each helper the caller's listener for that kind. If no helper added a
 * child view, a single empty-state item is shown instead.
 */
package org.valnoria.areabook.view.people.person.contactinfo

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.DisplayablePersonSocialMedia
import org.valnoria.areabook.data.dto.people.EmailType
import org.valnoria.areabook.data.dto.people.PersonContactInfoDisplay
import org.valnoria.areabook.data.dto.people.PhoneType
import org.valnoria.areabook.view.custom.component.AddressItemViewListener
import org.valnoria.areabook.view.custom.component.EmailItemViewListener
import org.valnoria.areabook.view.custom.component.GVSGEmptyItemView
import org.valnoria.areabook.view.custom.component.PhoneItemViewListener
import org.valnoria.areabook.view.custom.component.SocialMediaViewListener
import org.valnoria.areabook.view.custom.component.addAddressItemView
import org.valnoria.areabook.view.custom.component.addEmailItemView
import org.valnoria.areabook.view.custom.component.addLabelItemView
import org.valnoria.areabook.view.custom.component.addPhoneItemView
import org.valnoria.areabook.view.custom.component.addSocialMediaItemView
import org.valnoria.areabook.view.util.toResourceString

class PersonReadOnlyContactInfo: LinearLayout {
    constructor(context: Context): super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet): super(context, attrs) {
        initView()
    }

    /**
     * Both constructors call this, so items stack vertically whether the view is built in code or
     * inflated from XML.
     */
    private fun initView() {
        orientation = VERTICAL
    }

    // The preferred phone is marked with an asterisk, but only when there is more than one to choose from
    private fun getPhoneLabelString(labelResourceId: Int, phoneType: PhoneType, preferredPhone: PhoneType?, numberOfPhones: Int): String {
        // For example, with preferredPhone HOME and two non-blank phones, the home label gets a
        // trailing asterisk. With only one phone, or with preferredPhone null (which never equals
        // a PhoneType), no label is marked.
        return labelResourceId.toResourceString() + if (phoneType == preferredPhone && numberOfPhones > 1) "*" else ""
    }

    // The preferred email is marked with an asterisk, but only when there is more than one to choose from
    private fun getEmailLabelString(labelResourceId: Int, emailType: EmailType, preferredEmail: EmailType?, numberOfEmails: Int): String {
        // Same rule as for phones: a null preferredEmail never matches, so no email label is
        // marked.
        return labelResourceId.toResourceString() + if (emailType == preferredEmail && numberOfEmails > 1) "*" else ""
    }

    fun bindPersonContactInfo(info: PersonContactInfoDisplay,
                              phoneItemViewListener: PhoneItemViewListener, emailItemViewListener: EmailItemViewListener,
                              socialMediaViewListener: SocialMediaViewListener,
                              addressItemViewListener: AddressItemViewListener) {
        // Clearing first keeps repeated binds from stacking duplicate items. It also makes the
        // childCount check at the end see only what this call added.
        removeAllViews()

        // Null and whitespace-only numbers are not counted. The count only feeds the asterisk
        // rule; all four phone helpers are still called, and each decides whether its value
        // produces an item.
        var numberOfPhones = 0

        if (!info.phoneMobile.isNullOrBlank()) { numberOfPhones++ }
        if (!info.phoneHome.isNullOrBlank()) { numberOfPhones++ }
        if (!info.phoneWork.isNullOrBlank()) { numberOfPhones++ }
        if (!info.phoneOther.isNullOrBlank()) { numberOfPhones++ }

        // The call order here fixes the on-screen order: mobile, home, work, other, then the
        // emails, social media, address, country and preferred contact method.
        addPhoneItemView(info.phoneMobile, info.phoneMobileReceivesTexts,
            getPhoneLabelString(R.string.mobile, PhoneType.MOBILE, info.preferredPhone, numberOfPhones), phoneItemViewListener)
        addPhoneItemView(info.phoneHome, info.phoneHomeReceivesTexts,
            getPhoneLabelString(R.string.home, PhoneType.HOME, info.preferredPhone, numberOfPhones), phoneItemViewListener)
        addPhoneItemView(info.phoneWork, info.phoneWorkReceivesTexts,
            getPhoneLabelString(R.string.work, PhoneType.WORK, info.preferredPhone, numberOfPhones), phoneItemViewListener)
        addPhoneItemView(info.phoneOther, info.phoneOtherReceivesTexts,
            getPhoneLabelString(R.string.other, PhoneType.OTHER, info.preferredPhone, numberOfPhones), phoneItemViewListener)

        var numberOfEmails = 0

        if (!info.emailHome.isNullOrBlank()) { numberOfEmails++ }
        if (!info.emailWork.isNullOrBlank()) { numberOfEmails++ }
        if (!info.emailFamily.isNullOrBlank()) { numberOfEmails++ }
        if (!info.emailOther.isNullOrBlank()) { numberOfEmails++ }

        // emailHome is paired with the personal label and EmailType.PERSONAL, so preferredEmail
        // must be PERSONAL for this address to be starred.
        addEmailItemView(info.emailHome, getEmailLabelString(R.string.personal, EmailType.PERSONAL, info.preferredEmail, numberOfEmails), emailItemViewListener)
        addEmailItemView(info.emailWork, getEmailLabelString(R.string.work, EmailType.WORK, info.preferredEmail, numberOfEmails), emailItemViewListener)
        addEmailItemView(info.emailFamily, getEmailLabelString(R.string.family, EmailType.FAMILY, info.preferredEmail, numberOfEmails), emailItemViewListener)
        addEmailItemView(info.emailOther, getEmailLabelString(R.string.other, EmailType.OTHER, info.preferredEmail, numberOfEmails), emailItemViewListener)

        // One item is added per entry, in list order; an empty list adds nothing.
        for (personSocialMediaClass: DisplayablePersonSocialMedia in info.displayablePersonSocialMedia) {
            addSocialMediaItemView(personSocialMediaClass, socialMediaViewListener)
        }

        addAddressItemView(info.household, addressItemViewListener)

        addLabelItemView(info.countryName, R.string.country)

        addLabelItemView(info.preferredContactMethodName, R.string.preferred_contact_method)

        // Reached with zero children only when every helper above added nothing, so the
        // empty-state text replaces an otherwise blank section.
        if (childCount == 0) {
            addView(GVSGEmptyItemView(context, R.string.profile_contact_empty.toResourceString()))
        }
    }
}
