package org.valnoria.areabook.core.ui.referrals

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import org.valnoria.areabook.core.data.dto.AppType
import org.valnoria.areabook.core.data.dto.people.FellowshipperRoleType
import org.valnoria.areabook.core.data.dto.people.FindingSourceType
import org.valnoria.areabook.core.data.dto.people.isByuPathwayFindingSource
import org.valnoria.areabook.core.data.dto.people.PersonReferralType
import org.valnoria.areabook.core.data.dto.people.ReferralTimelineItem
import org.valnoria.areabook.core.data.dto.referrals.AdVendorType
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.R
import org.valnoria.areabook.database.entities.AdCampaignDetails
import org.valnoria.areabook.database.entities.PersonOfferItem

/**
 * Matched as a case-sensitive substring of the campaign text by both Bomcom helpers below, so
 * their label and icon appear or are absent together.
 */
private const val COME_UNTO_CHRIST = "ComeUntoChrist.org"

/**
 * Only the MEDIA case uses the vendor and finding source; every other listed type maps straight to
 * its own label, and any type not listed gets the generic referral label.
 */
fun PersonReferralType.getDisplayName(adVendorType: AdVendorType?, findingSourceId: Long? = null, isFirstReferral: Boolean = false): String {

    // The finding-source label is looked up only for the first referral, so later referrals can
    // only show the vendor label or the generic media label.
    val mediaReferralSourceName = if (isFirstReferral) getReferralSourceFromFindingSourceId(findingSourceId) else null
    val displayNameResId =
        when (this) {
            PersonReferralType.ENGLISH_LEARNER -> R.string.english_class
            PersonReferralType.MEMBER_DRIVEN_INITIATIVE -> R.string.member_led_initiative
            // The vendor label wins over the finding-source label. For example, with a null
            // vendor, isFirstReferral true and an EmailReInquiry source, the result is the
            // nurturing email label.
            PersonReferralType.MEDIA -> adVendorType?.getDisplayName() ?: mediaReferralSourceName ?: R.string.media_referral
            PersonReferralType.MEMBER -> R.string.member_referral
            PersonReferralType.MISSIONARY -> R.string.missionary_referral
            PersonReferralType.BYU_PATHWAY -> R.string.byu_pathway
            PersonReferralType.LOCAL_UNIT_ACTIVITY -> R.string.church_activity_referral
            else -> R.string.referral
        }

    // Each branch yields a string resource id, and the id is turned into text only here, once.
    return displayNameResId.toResourceString()
}

/**
 * The when has no else, so it must cover every AdVendorType value, and adding a vendor needs a
 * branch here.
 */
fun AdVendorType.getDisplayName(): Int =
    when (this) {
        AdVendorType.Facebook -> R.string.facebook_ad
        AdVendorType.FacebookInstagram -> R.string.facebook_instagram_ad
        AdVendorType.Email -> R.string.nurturing_email
        AdVendorType.YouTube -> R.string.youtube_ad
        AdVendorType.SnapChat -> R.string.snap_chat_ad
        AdVendorType.Microsoft -> R.string.bing_search_ad
        // All five Google variants share the search ad label, and Microsoft, MicrosoftAds and Bing
        // all share the Bing label.
        AdVendorType.Google,
        AdVendorType.GoogleDemandGen,
        AdVendorType.GoogleDisplay,
        AdVendorType.GooglePerformanceMax,
        AdVendorType.GoogleSearch -> R.string.google_search_ad
        AdVendorType.MicrosoftAds,
        AdVendorType.Bing -> R.string.bing_search_ad
        AdVendorType.BeliefNet -> R.string.belief_net_ad
        AdVendorType.Notion -> R.string.notion_ad
        AdVendorType.Quora -> R.string.quora_ad
        AdVendorType.Other -> R.string.other_ad
    }

/**
 * The receiver is nullable, so a null role falls to the friend label, as does any role not listed.
 */
fun FellowshipperRoleType?.displayName(): String {
    return when (this) {
        FellowshipperRoleType.Mentor -> R.string.mentor
        FellowshipperRoleType.InstituteTeacher -> R.string.institute_teacher
        FellowshipperRoleType.ServiceMissionary -> R.string.service_missionary
        FellowshipperRoleType.Employee -> R.string.employee
        else -> R.string.friend
    }.toResourceString()
}

/**
 * Returns null when there is no campaign text or it lacks the constant. Any campaign containing
 * it, wherever it appears, gets the same label.
 */
fun AdCampaignDetails.getBomcomCampaignDisplayName(): String? {
    if (boncomCampaign != null) {
        if (boncomCampaign!!.contains(COME_UNTO_CHRIST)) {
            return R.string.come_unto_christ.toResourceString()
        }
    }
    return null
}

/**
 * Uses the same test as getBomcomCampaignDisplayName, so a label and an icon are returned for the
 * same campaigns.
 */
fun AdCampaignDetails.getBomcomCampaignIconResId(): Int? {
    if (boncomCampaign != null) {
        if (boncomCampaign!!.contains(COME_UNTO_CHRIST)) {
            return R.drawable.ic_come_unto_christ
        }
    }
    return null
}

/**
 * Marked composable because it reads the system dark theme, so it can only be called during
 * composition.
 */
@Composable
fun PersonReferralType.getIconResId(adCampaignDetails: AdCampaignDetails? = null, findingSourceId: Long? = null, isFirstReferral: Boolean = false): Int {

    val isDarkTheme = isSystemInDarkTheme()
    // A null campaign or vendor leaves this null. A vendor that is present but has no icon of its
    // own still yields the default icon rather than null, so the finding-source icon is then never
    // reached.
    val mediaIconResId = adCampaignDetails?.adVendor?.let { getMediaReferralIconResId(AdVendorType.fromTypeString(it), isDarkTheme) }
    val referralIconResId = if (isFirstReferral) getReferralIconResIdFromFindingSourceId(findingSourceId, isDarkTheme) else null

    return when (this) {
        // ENGLISH_LEARNER shares the media fallback chain. For example, MEDIA with no vendor on a
        // first referral from a SelfReferral source resolves to the Come Unto Christ icon.
        PersonReferralType.ENGLISH_LEARNER,
        PersonReferralType.MEDIA -> mediaIconResId ?: referralIconResId ?: R.drawable.ic_preach_my_gospel
        PersonReferralType.MEMBER_DRIVEN_INITIATIVE -> R.drawable.ic_come_unto_christ
        PersonReferralType.MEMBER -> R.drawable.ic_member_tools
        PersonReferralType.MISSIONARY -> R.drawable.ic_preach_my_gospel
        PersonReferralType.BYU_PATHWAY -> if (isDarkTheme) R.drawable.ic_lds_byu_pathway_dark_24dp else R.drawable.ic_lds_byu_pathway_24dp
        PersonReferralType.LOCAL_UNIT_ACTIVITY -> R.drawable.ic_gospel_library_24dp
    }
}

/**
 * Facebook and FacebookInstagram share one icon. Vendors without a branch, such as Email or Quora,
 * get the default icon.
 */
fun getMediaReferralIconResId(adVendorType: AdVendorType, isDarkTheme: Boolean): Int = when (adVendorType) {
    AdVendorType.Facebook,
    AdVendorType.FacebookInstagram -> if (isDarkTheme) R.drawable.ic_lds_social_facebook_dark_24dp else R.drawable.ic_lds_social_facebook_24dp

    AdVendorType.YouTube -> if (isDarkTheme) R.drawable.ic_lds_social_youtube_dark_24dp else R.drawable.ic_lds_social_youtube_24dp
    AdVendorType.Notion -> if (isDarkTheme) R.drawable.ic_notion_dark_24dp else R.drawable.ic_notion_24dp

    AdVendorType.Google,
    AdVendorType.GoogleDemandGen,
    AdVendorType.GoogleDisplay,
    AdVendorType.GooglePerformanceMax,
    AdVendorType.GoogleSearch -> if (isDarkTheme) R.drawable.ic_google_dark_24dp else R.drawable.ic_google_24dp

    else -> R.drawable.ic_preach_my_gospel
}

fun getReferralIconResIdFromFindingSourceId(findingSourceId: Long?, isDarkTheme: Boolean): Int? {
    // The elvis return covers both a null id and an id that fromFindingSourceId does not resolve.
    val findingSourceType = findingSourceId?.let { FindingSourceType.fromFindingSourceId(it) } ?: return null

    // Listed types get a specific icon; any other resolved type gets the default icon rather than
    // null.
    return when (findingSourceType) {
        FindingSourceType.FacebookMissionAd,
        FindingSourceType.FacebookMissionAndZonePages -> if (isDarkTheme) R.drawable.ic_lds_social_facebook_dark_24dp else R.drawable.ic_lds_social_facebook_24dp
        FindingSourceType.MissionaryVisitRequest,
        FindingSourceType.SelfReferral -> R.drawable.ic_come_unto_christ
        else -> R.drawable.ic_preach_my_gospel
    }
}

/**
 * Returns a string resource id, or null. The BYU Pathway check runs before the when, so every
 * pathway source gets that label. Unlike the icon lookup, unlisted types return null, and
 * getReferralType relies on that null to choose MISSIONARY.
 */
fun getReferralSourceFromFindingSourceId(findingSourceId: Long?) : Int? {
    val findingSourceType = findingSourceId?.let { FindingSourceType.fromFindingSourceId(it) } ?: return null

    if (findingSourceType.isByuPathwayFindingSource()) {
        return R.string.byu_pathway
    }

    return when (findingSourceType) {
        FindingSourceType.FacebookMissionAd -> R.string.facebook_mission_pages
        FindingSourceType.FacebookMissionAndZonePages -> R.string.facebook_mission_ad
        FindingSourceType.SelfReferral,
        FindingSourceType.MissionaryVisitRequest -> R.string.come_unto_christ_org
        FindingSourceType.EmailReInquiry -> R.string.nurturing_email
        else -> null
    }
}

/**
 * Branches are tried from top to bottom and the first match wins. Finding-source rules therefore
 * outrank member, offer and campaign evidence, but only for the first referral.
 */
fun ReferralTimelineItem.getReferralType(
    memberOfferIds: List<Long>?,
    findingSourceId: Long? = null,
    adCampaignDetails: AdCampaignDetails?,
    personOfferItems: List<PersonOfferItem>,
    isFirstReferral: Boolean = false
): PersonReferralType {
    // For example, a first referral from an EmailReInquiry source with no member or media evidence
    // gets a non-null label here and so ends as MEDIA rather than MISSIONARY.
    val mediaReferralSourceName = if (isFirstReferral) getReferralSourceFromFindingSourceId(findingSourceId) else null
    val findingSourceType = findingSourceId?.let { FindingSourceType.fromFindingSourceId(it) }

    // Offer ids of the person's offer items; the list is made into a set only for the intersection
    // below.
    val referralOfferIdsSet = personOfferItems.map { it.offerItemId }
    return when {
        isFirstReferral && findingSourceType == FindingSourceType.ChurchActivity -> PersonReferralType.LOCAL_UNIT_ACTIVITY
        isFirstReferral && findingSourceType?.isByuPathwayFindingSource() == true -> PersonReferralType.BYU_PATHWAY
        // A member referral needs both a finder and an app id, and the app id must map to the
        // member referral proxy.
        foundByPersonId != null && referralAppId != null && AppType.fromTypeInt(referralAppId!!) == AppType.MemberReferralProxy -> PersonReferralType.MEMBER
        // A single shared offer id is enough. A null memberOfferIds list never matches.
        memberOfferIds?.intersect(referralOfferIdsSet.toSet())?.isNotEmpty() == true -> PersonReferralType.MEMBER_DRIVEN_INITIATIVE
        // Any one of the next three signals marks media: a campaign id, a transaction id on any
        // offer item, or an offer URL on any offer item.
        adCampaignDetails?.boncomCampaignId != null -> PersonReferralType.MEDIA
        personOfferItems.any { it.boncomTransactionId != null } -> PersonReferralType.MEDIA
        personOfferItems.any { it.offerUrlId != null } -> PersonReferralType.MEDIA
        // Without a known media source the referral is treated as coming from missionaries
        mediaReferralSourceName == null -> PersonReferralType.MISSIONARY
        else -> PersonReferralType.MEDIA
    }
}
