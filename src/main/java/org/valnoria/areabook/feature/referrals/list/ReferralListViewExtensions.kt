/*
 * Extension properties that turn referral sort options, list statuses and list people into display
 * text and ordering values. A person's list status comes first from referralViewed, which falls
 * back to the REFERRAL_CHANGES feature's enabled timestamp, and then from the two contact dates.
 * referralSource checks source kinds in a fixed priority, so a person matching several kinds gets
 * only the first label.
 */
package org.valnoria.areabook.feature.referrals.list

import org.valnoria.areabook.core.data.dto.people.FindingSourceType
import org.valnoria.areabook.core.data.dto.people.ListPerson
import org.valnoria.areabook.core.data.dto.people.isByuPathwayFindingSource
import org.valnoria.areabook.core.data.dto.referrals.ReferralListSort
import org.valnoria.areabook.core.data.dto.referrals.ReferralListStatus
import org.valnoria.areabook.core.domain.isMediaReferral
import org.valnoria.areabook.core.feature.Feature
import org.valnoria.areabook.core.feature.getEnabledTimestamp
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.referrals.getDisplayName as getAdVendorDisplayName
import org.valnoria.areabook.core.ui.referrals.getReferralSourceFromFindingSourceId
import org.valnoria.areabook.feature.referrals.R

val ReferralListSort.displayName: String
    get() = when (this) {
        ReferralListSort.ReferralDate -> R.string.time_date
        ReferralListSort.Status -> R.string.status
        ReferralListSort.PersonName -> R.string.alphabetical_friend_name
    }.toResourceString()

val ReferralListStatus.displayName: String
    get() = when (this) {
        ReferralListStatus.Unread -> R.string.unread
        ReferralListStatus.NotAttempted -> R.string.not_attempted
        ReferralListStatus.InContact -> R.string.in_contact
    }.toResourceString()

val ListPerson.referralListStatus: ReferralListStatus
    get() {
        // Unread outranks everything else. A viewed person with neither a contact date nor an
        // attempt date is NotAttempted, and a viewed person with either date is InContact.
        return if (!referralViewed) ReferralListStatus.Unread
        else if (referralContactDate == null && referralContactAttemptDate == null) ReferralListStatus.NotAttempted
        else ReferralListStatus.InContact
    }

val ListPerson.referralSource: String
    get() {
        // Branch order sets the priority. For example, a member referral keeps the member label
        // even if it also has an English class offer.
        return when {
            isMemberReferral() -> R.string.member_referral.toResourceString()
            loadedHasMemberDrivenInitiativeOffer == true -> R.string.member_led_initiative.toResourceString()
            // The ad vendor name is tried first, then a name looked up from the finding source id,
            // and then the generic media label.
            isMediaReferral -> loadedAdVendor?.getAdVendorDisplayName()?.toResourceString()
                ?: getReferralSourceFromFindingSourceId(findingSourceId)?.toResourceString()
                ?: R.string.media_referral.toResourceString()
            loadedHasEnglishClassOffer == true -> R.string.english_class.toResourceString()
            findingSourceId?.let { FindingSourceType.fromFindingSourceId(it) }
                ?.isByuPathwayFindingSource() == true -> R.string.byu_pathway.toResourceString()
            else -> {
                // The property is copied into a local so that the null-or-blank check smart-casts
                // it for the formatted string argument.
                val findingSourceName = findingSourceName
                if (findingSourceName.isNullOrBlank()) {
                    R.string.missionary_referral.toResourceString()
                } else {
                    R.string.missionary_referral_and_finding_source.toResourceString(findingSourceName)
                }
            }
        }
    }

// Referrals created before the referral changes feature was enabled count as viewed
val ListPerson.referralViewed: Boolean
    get() {
        val referralViewedDate = referralViewedDate
        if (referralViewedDate != null) {
            return true
        }

        val featureRemoteConfig = Feature.REFERRAL_CHANGES
        val enabledTimestamp = featureRemoteConfig.getEnabledTimestamp()

        val referralDate = referralDate
        // A missing referral date or a missing feature timestamp leaves the person unread.
        return if ((referralDate != null) && (enabledTimestamp != null)) {
            // Example: a referral dated 1000 with the feature enabled at 2000 counts as viewed,
            // while one dated 3000 does not.
            referralDate < enabledTimestamp
        } else {
            false
        }
    }

/**
 * Sorting ascending places Unread first, then NotAttempted, then InContact.
 */
val ReferralListStatus.sortOrder: Int
    get() = when (this) {
        ReferralListStatus.Unread -> 10
        ReferralListStatus.NotAttempted -> 20
        ReferralListStatus.InContact -> 30
    }
