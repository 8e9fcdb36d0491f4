/*
 * Turns a person's privacy notice state into the title, icon color, info message and banner text
 * shown in the UI. Each function checks for a sent status first, then pending, and treats anything
 * else as not sent. A pending status has two wordings, chosen by the caller's isSyncPending flag.
 * All text is resolved through toResourceString, so each result is a display-ready string.
 */
package org.valnoria.areabook.view.util

import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.people.PrivacyNoticeDeliveryMethod
import org.valnoria.areabook.data.dto.people.PrivacyNoticeStatus
import org.valnoria.areabook.data.entities.Person
import org.valnoria.areabook.util.formatMedium
import org.valnoria.areabook.core.strings.toResourceString

/**
 * Sent wins over pending, so a status for which both checks hold gets the sent title.
 */
internal fun PrivacyNoticeStatus.getPrivacyNoticePageTitle(isSyncPending: Boolean): String {
    return toResourceString(
        when {
            this.isSent() -> R.string.privacy_notice_sent
            this.isPending() -> {
                if (isSyncPending) R.string.pending_not_synced else R.string.pending_synced
            }
            else -> R.string.privacy_notice_not_sent
        }
    )
}

/**
 * Not sent maps to the error color and pending to the warning color; a sent status, or any other,
 * gives null.
 */
internal val PrivacyNoticeStatus.privacyNoticeStatusIconColor: Int?
    get() {
        return when {
            this.isNotSent() -> R.color.error
            this.isPending() -> R.color.warning
            else -> null
        }
    }

/**
 * Sent people get a message naming how and when the notice went out. Otherwise the due date is
 * shown when there is one, and null is returned when there is neither.
 */
internal val Person.privacyNoticeInfoMessage: String?
    get() {
        return when {
            privacyNoticeStatus.isSent() -> {
                // A sent person with no delivery method returns the unknown text from the whole
                // getter at once, skipping the date formatting below.
                val sentMethod = privacyNoticeDeliveryMethod ?: return toResourceString(R.string.unknown)
                when (sentMethod) {
                    PrivacyNoticeDeliveryMethod.EMAIL -> {
                        // The !! requires a status date whenever the notice is sent; a null date
                        // throws NullPointerException here.
                        toResourceString(R.string.privacy_notice_emailed_on_date, privacyNoticeStatusDate!!.formatMedium())
                    }
                    PrivacyNoticeDeliveryMethod.TEXT -> {
                        toResourceString(R.string.privacy_notice_texted_on_date_and_hand_delivered, privacyNoticeStatusDate!!.formatMedium())
                    }
                    PrivacyNoticeDeliveryMethod.SOCIAL_MEDIA -> {
                        // The social media wording needs both the loaded network name and the
                        // status date, and either being null throws.
                        toResourceString(R.string.privacy_notice_sent_through_social_media, loadedPrivacyNoticeDeliveredToSocialMediaName!!, privacyNoticeStatusDate!!.formatMedium())
                    }
                    else ->  {
                        toResourceString(R.string.unknown)
                    }
                }
            }

            // Reached only when the notice is not sent, so the due date appears only on unsent
            // notices.
            privacyNoticeDueDate != null  -> {
                val dueDateString = privacyNoticeDueDate!!.formatMedium()
                toResourceString(R.string.privacy_notice_needs_to_be_sent_text, dueDateString)
            }

            else -> {
                null
            }
        }
    }

/**
 * Same branch order as the page title, but a sent status gives a short delivery word instead of a
 * generic sent title.
 */
internal fun Person.getPrivacyNoticeStatusBannerString(isSyncPending: Boolean): String? {
    return when {
        this.privacyNoticeStatus.isSent() -> {
            when (this.privacyNoticeDeliveryMethod) {
                null -> toResourceString(R.string.unknown)
                PrivacyNoticeDeliveryMethod.EMAIL -> toResourceString(R.string.emailed)
                PrivacyNoticeDeliveryMethod.TEXT -> toResourceString(R.string.texted)
                // The network name itself is the banner text, with no resource string around it,
                // and it must be loaded or !! throws.
                PrivacyNoticeDeliveryMethod.SOCIAL_MEDIA -> this.loadedPrivacyNoticeDeliveredToSocialMediaName!!
                else -> toResourceString(R.string.unknown)
            }
        }

        this.privacyNoticeStatus.isPending() -> {
            if (isSyncPending) toResourceString(R.string.pending_not_synced)
            else toResourceString(R.string.pending_synced)
        }

        else -> toResourceString(R.string.not_sent)
    }
}
