/*
 * Maps each received-referral type to the localized title and body text of its notification.
 * ReferralsNotificationService calls both functions when it builds a notification.
 */
package org.valnoria.areabook.feature.referrals.notification

import org.valnoria.areabook.core.data.dto.ReceivedReferralType
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.extensions.fullName
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.feature.referrals.R

/**
 * The when lists all six types, so a new type needs a title added here before it compiles.
 */
fun ReceivedReferralType.getTitle(): String? =
    when (this) {
        ReceivedReferralType.NEW_REFERRAL -> R.string.new_referral.toResourceString()
        ReceivedReferralType.REFERRAL_EXISTING_PERSON -> R.string.referral_received.toResourceString()
        ReceivedReferralType.CANCELED_REFERRAL -> R.string.canceled_referral.toResourceString()
        ReceivedReferralType.READY_REFERRAL -> R.string.referral_ready_title.toResourceString()
        ReceivedReferralType.MOVED_REFERRAL -> R.string.referral_no_longer_avail_title.toResourceString()
        ReceivedReferralType.RETRY_REFERRAL -> R.string.sync_failed_title.toResourceString()
    }

/**
 * Types whose text names the person depend on a non-null person. With null, CANCELED_REFERRAL and
 * REFERRAL_EXISTING_PERSON give null. READY_REFERRAL and NEW_REFERRAL fall back to the generic
 * new-referrals message instead. MOVED_REFERRAL always gives null. A null result makes
 * sendReferralNotification log an error and post nothing.
 */
fun ReceivedReferralType.description(person: Person?): String? =
    when (this) {
        ReceivedReferralType.CANCELED_REFERRAL -> person?.let { R.string.referral_has_been_canceled.toResourceString(it.fullName) }
        ReceivedReferralType.RETRY_REFERRAL -> R.string.sync_failed_message.toResourceString()
        ReceivedReferralType.MOVED_REFERRAL -> null
        ReceivedReferralType.READY_REFERRAL -> person?.let { R.string.referral_ready_message.toResourceString(it.fullName) }
            ?: R.string.new_referrals_notification.toResourceString()
        ReceivedReferralType.NEW_REFERRAL -> person?.let { R.string.new_referral_interested_in_meeting.toResourceString(it.fullName) }
            ?: R.string.new_referrals_notification.toResourceString()
        ReceivedReferralType.REFERRAL_EXISTING_PERSON -> person?.let { R.string.referral_existing_person.toResourceString(it.fullName) }
    }
