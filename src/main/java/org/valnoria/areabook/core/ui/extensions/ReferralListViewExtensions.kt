/*
 * Derives referral-list labels, statuses and sort ranks for people and list enums.
 * getReferralViewed feeds getReferralListStatus, and getSortOrder can rank the resulting status.
 * The source label comes from the first matching rule in a fixed priority chain. The JvmName
 * properties at the end expose the same functions as getters.
 */
package org.valnoria.areabook.core.ui.extensions

import java.time.LocalDate
import org.valnoria.areabook.core.data.dto.people.FindingSourceType
import org.valnoria.areabook.core.data.dto.people.isByuPathwayFindingSource
import org.valnoria.areabook.core.data.dto.people.ListPerson
import org.valnoria.areabook.core.data.dto.referrals.ReferralListSort
import org.valnoria.areabook.core.data.dto.referrals.ReferralListStatus
import org.valnoria.areabook.core.domain.isMediaReferral
import org.valnoria.areabook.core.extensions.toMilliseconds
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.R
import org.valnoria.areabook.core.ui.referrals.getDisplayName
import org.valnoria.areabook.core.ui.referrals.getReferralSourceFromFindingSourceId

fun ReferralListSort.getDisplayName(): String = when(this) {
    ReferralListSort.ReferralDate -> R.string.time_date.toResourceString()
    ReferralListSort.Status -> R.string.status.toResourceString()
    ReferralListSort.PersonName -> R.string.alphabetical_friend_name.toResourceString()
}

fun ReferralListStatus.getDisplayName(): String = when(this) {
    ReferralListStatus.Unread -> R.string.unread.toResourceString()
    ReferralListStatus.NotAttempted -> R.string.not_attempted.toResourceString()
    ReferralListStatus.InContact -> R.string.in_contact.toResourceString()
}

fun ListPerson.getReferralListStatus(): ReferralListStatus {
    // Unread wins first, so an unviewed referral stays Unread even when it has contact dates.
    // Otherwise either a contact date or an attempt date makes it InContact.
    return when {
        !getReferralViewed() -> ReferralListStatus.Unread
        referralContactDate == null && referralContactAttemptDate == null -> ReferralListStatus.NotAttempted
        else -> ReferralListStatus.InContact
    }
}

fun ListPerson.getReferralSource(): String {
    val findingSourceType = findingSourceId?.run { FindingSourceType.fromFindingSourceId(this) }
    // Branch order decides ties. For example, a church-activity source that is also a member
    // referral shows the church-activity label.
    return if (findingSourceType == FindingSourceType.ChurchActivity) {
        R.string.church_activity_referral.toResourceString()
    } else if (findingSourceType?.isByuPathwayFindingSource() == true) {
        R.string.byu_pathway.toResourceString()
    } else if (isMemberReferral()) {
        R.string.member_referral.toResourceString()
    } else if (loadedHasMemberDrivenInitiativeOffer == true) {
        R.string.member_led_initiative.toResourceString()
    } else if (isMediaReferral) {
        // The media label falls back in three steps: the ad vendor's name, then a source derived
        // from findingSourceId, then the generic media referral string.
        loadedAdVendor?.getDisplayName()?.toResourceString() ?: getReferralSourceFromFindingSourceId(findingSourceId)?.toResourceString() ?: R.string.media_referral.toResourceString()
    } else if (loadedHasEnglishClassOffer == true) {
        R.string.english_class.toResourceString()
    } else {
        // A null or blank findingSourceName gives the plain missionary string. Otherwise the name
        // is inserted into the formatted string.
        if (!findingSourceName.isNullOrBlank()) {
            R.string.missionary_referral_and_finding_source.toResourceString(findingSourceName!!)
        } else {
            R.string.missionary_referral.toResourceString()
        }
    }
}

// Referrals older than a month count as viewed
fun ListPerson.getReferralViewed(): Boolean = when {
    // A recorded viewed date always counts as viewed. With no referralDate, the referral counts as
    // unviewed.
    referralViewedDate != null -> true
    referralDate == null -> false
    else -> { referralDate!! < LocalDate.now().minusMonths(1).toMilliseconds() }
}

fun ReferralListStatus.getSortOrder(): Int = when(this) {
    // Ascending order lists Unread first, then NotAttempted, then InContact.
    ReferralListStatus.Unread -> 10
    ReferralListStatus.NotAttempted -> 20
    ReferralListStatus.InContact -> 30
}

/**
 * The JvmName keeps this getter from compiling to the same JVM signature as getReferralListStatus,
 * which would clash.
 */
@get:JvmName("referralListStatusValue")
val ListPerson.referralListStatus: ReferralListStatus get() = getReferralListStatus()

@get:JvmName("referralSourceValue")
val ListPerson.referralSource: String get() = getReferralSource()

@get:JvmName("referralViewedValue")
val ListPerson.referralViewed: Boolean get() = getReferralViewed()
