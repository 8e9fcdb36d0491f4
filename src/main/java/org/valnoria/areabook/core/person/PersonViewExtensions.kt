/*
 * Builds the display strings a person view needs: why the progress-record switch is locked, a
 * sentence about privacy notice delivery, and a short privacy notice banner label. Each function
 * picks a string resource from the person's fields, and the progress-record wording also from the
 * COVENANT_PATH_PROGRESS_RECORD flag, then resolves it with toResourceString. The Person overload
 * of getDisableSwitchReason only unpacks status and confirmation date for the field-based version.
 */
package org.valnoria.areabook.core.person

import java.time.LocalDate

import org.valnoria.areabook.core.data.dto.people.PersonStatus
import org.valnoria.areabook.core.data.dto.people.PrivacyNoticeDeliveryMethod
import org.valnoria.areabook.core.extensions.formatMedium
import org.valnoria.areabook.core.extensions.isDateWithinRecentConvertTimeFromPriesthoodDeptPerspective
import org.valnoria.areabook.core.feature.Feature
import org.valnoria.areabook.core.feature.isEnabled
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.database.entities.Person

/**
 * Branches are tried top to bottom and the first match wins, so the RECENT_CONVERT and
 * RETURNING_MEMBER cases take precedence over the general member check; the chosen resource id is
 * resolved only when it is non-null.
 */
fun getDisableSwitchReason(
    disableEditOfShowOnProgressRecord: Boolean,
    status: PersonStatus,
    confirmationDate: LocalDate?,
): String? {
    return when {
        !disableEditOfShowOnProgressRecord -> null // No need for disable reason
        status == PersonStatus.RECENT_CONVERT ->
            if (Feature.COVENANT_PATH_PROGRESS_RECORD.isEnabled()) {
                R.string.new_members_always_show_on_covenant_path_progress_report
            } else {
                R.string.new_members_always_show_on_progress_record
            }

        status == PersonStatus.RETURNING_MEMBER ->
            if (Feature.COVENANT_PATH_PROGRESS_RECORD.isEnabled()) {
                R.string.returning_members_always_show_on_covenant_path_progress_report
            } else {
                R.string.returning_members_always_show_on_progress_record
            }

        // A member whose confirmation date falls outside the recent-convert window gets the
        // only-new-members message.
        status.isMember && !confirmationDate.isDateWithinRecentConvertTimeFromPriesthoodDeptPerspective() ->
            if (Feature.COVENANT_PATH_PROGRESS_RECORD.isEnabled()) {
                R.string.only_new_members_can_be_added_to_covenant_path_progress_report
            } else {
                R.string.only_new_members_can_be_added_to_progress_record
            }

        else ->
            if (Feature.COVENANT_PATH_PROGRESS_RECORD.isEnabled()) {
                // Reached by any status not matched above, for example a member whose confirmation
                // date is within the window.
                R.string.members_confirmed_in_last_two_years_always_show_on_covenant_path_progress_report
            } else {
                R.string.members_confirmed_in_last_two_years_always_show_on_progress_record
            }
    }?.toResourceString()
}

fun getDisableSwitchReason(disableEditOfShowOnProgressRecord: Boolean, person: Person): String? =
    getDisableSwitchReason(disableEditOfShowOnProgressRecord, person.status, person.confirmationDate)

/**
 * Null when the notice is neither sent nor has a due date; when it is sent,
 * privacyNoticeStatusDate must be non-null or the !! throws, and the social media case also needs
 * the channel name.
 */
val Person.privacyNoticeInfoMessage: String?
    get() =
        if (privacyNoticeStatus.isSent()) {
            when (privacyNoticeDeliveryMethod) {
                PrivacyNoticeDeliveryMethod.EMAIL -> R.string.privacy_notice_emailed_on_date.toResourceString(privacyNoticeStatusDate!!.formatMedium())
                PrivacyNoticeDeliveryMethod.TEXT -> R.string.privacy_notice_texted_on_date.toResourceString(privacyNoticeStatusDate!!.formatMedium())
                PrivacyNoticeDeliveryMethod.IN_PERSON -> R.string.privacy_notice_delivered_in_person_on_date.toResourceString(privacyNoticeStatusDate!!.formatMedium())
                PrivacyNoticeDeliveryMethod.SOCIAL_MEDIA -> R.string.privacy_notice_sent_through_social_media.toResourceString(loadedPrivacyNoticeDeliveredToSocialMediaName!!, privacyNoticeStatusDate!!.formatMedium())
                else -> R.string.unknown.toResourceString()
            }
        } else if (privacyNoticeDueDate != null) {
            // The due date was checked non-null in the condition just above.
            R.string.privacy_notice_needs_to_be_sent_text.toResourceString(privacyNoticeDueDate!!.formatMedium())
        } else {
            null
        }

/**
 * Unlike privacyNoticeInfoMessage this never returns null: a sent notice yields its delivery
 * method label, a pending one the sync state chosen by isSyncPending, anything else the not-sent
 * label.
 */
fun Person.getPrivacyNoticeStatusBannerString(isSyncPending: Boolean): String =
    if (privacyNoticeStatus.isSent()) {
        when (privacyNoticeDeliveryMethod) {
            PrivacyNoticeDeliveryMethod.EMAIL -> R.string.emailed.toResourceString()
            PrivacyNoticeDeliveryMethod.TEXT -> R.string.texted.toResourceString()
            PrivacyNoticeDeliveryMethod.IN_PERSON -> R.string.delivered_in_person.toResourceString()
            // The channel name is returned as is, without a resource lookup, and the !! throws if
            // it is null.
            PrivacyNoticeDeliveryMethod.SOCIAL_MEDIA -> loadedPrivacyNoticeDeliveredToSocialMediaName!!
            else -> R.string.unknown.toResourceString()
        }
    } else if (privacyNoticeStatus.isPending()) {
        if (isSyncPending) {
            R.string.pending_not_synced.toResourceString()
        } else {
            R.string.pending_synced.toResourceString()
        }
    } else {
        R.string.not_sent.toResourceString()
    }
