/*
 * Fills a layout with the person's phone, email and social media entries for sending, and shows an
 * empty-state view when nothing was added. The layout is cleared first, so calling this again
 * rebuilds the list rather than adding to it. Rows keep a fixed order: four phone kinds, four
 * email kinds, then social media. The listeners are handed to each row helper to handle taps.
 */
package org.valnoria.areabook.view.util

import android.view.View
import android.widget.LinearLayout

import org.valnoria.areabook.R
import org.valnoria.areabook.data.entities.Person
import org.valnoria.areabook.view.custom.component.EmailItemViewListener
import org.valnoria.areabook.view.custom.component.PhoneItemViewListener
import org.valnoria.areabook.view.custom.component.SocialMediaViewListener
import org.valnoria.areabook.view.custom.component.addEmailItemView
import org.valnoria.areabook.view.custom.component.addPhoneItemViewForTextOnly
import org.valnoria.areabook.view.custom.component.addSocialMediaItemViewSendableOnly

internal fun Person.addContactInfoToView(
    contactInfoLayout: LinearLayout,
    emptyStateView: View,
    phoneItemViewListener: PhoneItemViewListener,
    emailItemViewListener: EmailItemViewListener,
    socialMediaViewListener: SocialMediaViewListener,
) {
    contactInfoLayout.clearLayout(0, 0)
    // A phone counts as textable when its own flag is set or when isCmis() is true for this
    // person.
    contactInfoLayout.addPhoneItemViewForTextOnly(phoneMobile, isPhoneMobileTextable || isCmis(), R.string.mobile, phoneItemViewListener)
    contactInfoLayout.addPhoneItemViewForTextOnly(phoneHome, isPhoneHomeTextable || isCmis(), R.string.home, phoneItemViewListener)
    contactInfoLayout.addPhoneItemViewForTextOnly(phoneWork, isPhoneWorkTextable || isCmis(), R.string.work, phoneItemViewListener)
    contactInfoLayout.addPhoneItemViewForTextOnly(phoneOther, isPhoneOtherTextable || isCmis(), R.string.other, phoneItemViewListener)
    contactInfoLayout.addEmailItemView(emailHome, R.string.personal, emailItemViewListener)
    contactInfoLayout.addEmailItemView(emailWork, R.string.work, emailItemViewListener)
    contactInfoLayout.addEmailItemView(emailFamily, R.string.family, emailItemViewListener)
    contactInfoLayout.addEmailItemView(emailOther, R.string.other, emailItemViewListener)

    // The ?. then !! means a person whose social media list has not been loaded throws here rather
    // than simply skipping social rows.
    loadedPersonSocialMediasWithSocialMediaLoaded?.toListOfDisplayablePersonSocialMedias()!!.forEach { personSocialMedia ->
        contactInfoLayout.addSocialMediaItemViewSendableOnly(personSocialMedia, socialMediaViewListener)
    }

    // The child count is read after all additions, so the empty state shows only when no helper
    // added any row.
    if (contactInfoLayout.childCount < 1) {
        emptyStateView.show()
        contactInfoLayout.hide()
    } else {
        emptyStateView.hide()
        contactInfoLayout.show()
    }
}
