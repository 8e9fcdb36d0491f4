/*
 * Renders one referral entry in a person's timeline by choosing the composable that fits its
 * referral type. It reads shared state from the view model's flows with lifecycle-aware
 * collection. It then narrows the sender, offer items and ad campaign details to this referral's
 * id, derives the type from them, and branches on it. Each branch collects only the extra flows
 * its composable needs, so those flows are collected only while that branch is in composition.
 */
package org.valnoria.areabook.core.person.timeline.referraltimelineitems

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.valnoria.areabook.core.data.dto.people.PersonReferralType
import org.valnoria.areabook.core.data.dto.people.ReferralTimelineItem
import org.valnoria.areabook.core.person.timeline.PersonTimelineViewModel
import org.valnoria.areabook.core.ui.extensions.getFullName
import org.valnoria.areabook.core.ui.referrals.getReferralType

@Composable
fun ReferralTimelineItemView(
    item: ReferralTimelineItem,
    viewModel: PersonTimelineViewModel,
) {
    val sentByRelations = viewModel.sentBysFlow.collectAsStateWithLifecycle().value
    // Senders are matched to this referral by id, and the first match wins. If the list is null or
    // has no match, sentBy is null in every branch.
    val sentByRelation = sentByRelations?.firstOrNull { it.loadedPersonReferralId == item.id }
    val sentBy = sentByRelation?.sentBy
    val firstReferralId = viewModel.firstReferralIdFlow.collectAsStateWithLifecycle()
    val memberOfferIds = viewModel.memberOfferIdsFlow.collectAsStateWithLifecycle()
    val hideByuPathwayTip = viewModel.hideByuPathwayReferralTypeTipFlow.collectAsStateWithLifecycle()
    val allReferralOfferItems = viewModel.personOfferItemsFlow.collectAsStateWithLifecycle().value
    // Offer items are narrowed to this referral, and campaign details come from the first such
    // item that has them. They stay null when no item has any.
    val referralOfferItems = allReferralOfferItems.filter { it.referralId == item.id }
    val adCampaignDetails = referralOfferItems.firstOrNull { it.loadedAdCampaignDetails != null }?.loadedAdCampaignDetails

    // Only the referral whose id equals the view model's first-referral id counts as first. That
    // flag drives type detection, name display and the finding-source flag below.
    val isFirstReferral = item.id == firstReferralId.value

    val referralType = item.getReferralType(memberOfferIds.value, item.findingSourceId, adCampaignDetails, referralOfferItems, isFirstReferral)

    when (referralType) {
        PersonReferralType.MISSIONARY -> {
            val personFindingSource = viewModel.personFindingSourceFlow.collectAsStateWithLifecycle()
            val sentByMissionary = viewModel.referringMissionaryFlow.collectAsStateWithLifecycle().value
            // Only show the referring missionary when it matches the sender of this referral
            val referringMissionary =
                if (sentBy != null && sentByMissionary != null) {
                    if (sentByMissionary.missionary?.cmisId == sentBy.cmisId) sentByMissionary else null
                } else {
                    // With either the sender or the referring missionary missing, no missionary
                    // data is passed.
                    null
                }

            // The name is shown only for the first referral, and the subtitle is the signed-in
            // user's mission name.
            MissionaryReferralTimelineItem(
                item = item,
                referralType = referralType,
                subtitle = viewModel.userDetails.missionName,
                showName = isFirstReferral,
                source = personFindingSource.value,
                by = sentBy,
                data = referringMissionary,
            )
        }

        PersonReferralType.MEMBER -> {
            val foundByMember = viewModel.foundByMemberFlow.collectAsStateWithLifecycle()
            val foundByMemberPhoto = viewModel.foundByMemberPhotoFlow.collectAsStateWithLifecycle()
            MemberReferralTimelineItem(
                item = item,
                referralType = referralType,
                person = foundByMember.value,
                photo = foundByMemberPhoto.value,
            )
        }

        // Both types share one view, and isFromFindingSource is true only for the first referral.
        PersonReferralType.MEDIA, PersonReferralType.ENGLISH_LEARNER -> {
            MediaReferralTimelineItem(
                item = item,
                referralType = referralType,
                isFromFindingSource = isFirstReferral,
                details = adCampaignDetails,
            )
        }

        // No timeline item is passed here, so this view gets only the type and the campaign
        // details.
        PersonReferralType.MEMBER_DRIVEN_INITIATIVE -> {
            MemberDrivenInitiativeTimelineItem(
                referralType = referralType,
                details = adCampaignDetails,
            )
        }

        PersonReferralType.BYU_PATHWAY -> {
            val associatedMemberPhotos = viewModel.associatedMemberPhotosFlow.collectAsStateWithLifecycle()
            val associatedMembersList = viewModel.sentByAndFellowshippersFlow.collectAsStateWithLifecycle().value

            // The tip shows while the hide flag is false. The remembered method reference keeps
            // one callback instance per view model across recompositions.
            ByuPathwayTimelineItem(
                item = item,
                referralType = referralType,
                persons = associatedMembersList,
                memberPhotos = associatedMemberPhotos.value,
                showByuPathwayReferralTypeTip = !hideByuPathwayTip.value,
                hideByuPathwayReferralTypeTip = remember(viewModel) { viewModel::hideByuPathwayReferralTypeTip },
            )
        }

        PersonReferralType.LOCAL_UNIT_ACTIVITY -> {
            val localUnitActivityRegistration = viewModel.localUnitActivityFlow.collectAsStateWithLifecycle()
            val photoByCmisId = viewModel.cmisIdPhotoPairsFlow.collectAsStateWithLifecycle().value
            // cmisId here holds the second element of the pair whose first equals the sender's
            // cmisId, and its thumbnail becomes photoUrl. It is null when there is no sender, the
            // list is null or nothing matches.
            val cmisId = sentBy?.let { sentBy ->
                photoByCmisId?.firstOrNull { it.first == sentBy.cmisId }
            }?.second
            val foundByMember = viewModel.foundByMemberFlow.collectAsStateWithLifecycle().value
            // The found-by member's name is preferred, and the sender's name is the fallback.
            val localUnitActivityName = foundByMember?.getFullName() ?: sentBy?.getFullName()
            val allCallings = viewModel.allCallingsFlow.collectAsStateWithLifecycle().value
            val referringCallings =
                when {
                    // When a found-by member exists, callings are filtered to that member. The
                    // result is empty if the member has no cmisId and null if callings are
                    // unloaded.
                    foundByMember != null -> allCallings?.filter { foundByMember.cmisId != null && it.cmisId == foundByMember.cmisId }
                    // Otherwise callings are filtered against the sender's cmisId, which is null
                    // when there is no sender.
                    allCallings != null -> allCallings.filter { sentBy?.cmisId == it.cmisId }
                    else -> null
                }
            LocalUnitActivityTimelineItem(
                item = item,
                referralType = referralType,
                data = localUnitActivityRegistration.value,
                personName = localUnitActivityName,
                photoUrl = cmisId?.thumbnail,
                callings = referringCallings,
            )
        }
    }
}
