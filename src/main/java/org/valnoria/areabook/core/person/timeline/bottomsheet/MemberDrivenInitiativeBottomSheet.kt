/*
 * Shows the details sheet for a single referral timeline item. It combines two view-model flows:
 * the offer items belonging to this referral and the member who claimed it. The content appears in
 * this order: a platform and campaign header, the requested offers, the claiming member's name
 * with contact actions and details, the ad text, and a video preview if the ad is a video.
 * Campaign details come from whichever matching offer item has them loaded, so the campaign parts
 * fall back to null or are hidden when none does.
 */
package org.valnoria.areabook.core.person.timeline.bottomsheet

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import org.valnoria.areabook.core.data.dto.people.PersonReferralType
import org.valnoria.areabook.core.data.dto.people.ReferralTimelineItem
import org.valnoria.areabook.core.data.dto.referrals.MediaType
import org.valnoria.areabook.core.person.timeline.PersonTimelineViewModel
import org.valnoria.areabook.core.person.timeline.R
import org.valnoria.areabook.core.ui.extensions.getFullName
import org.valnoria.areabook.core.ui.referrals.getBomcomCampaignDisplayName
import org.valnoria.areabook.core.ui.referrals.getBomcomCampaignIconResId
import org.valnoria.areabook.core.ui.referrals.getDisplayName
import org.valnoria.areabook.core.ui.referrals.getIconResId
import org.valnoria.areabook.core.ui.util.getSideGutter
import org.valnoria.areabook.database.entities.Person

@Composable
fun MemberDrivenInitiativeBottomSheet(
    item: ReferralTimelineItem,
    referralType: PersonReferralType,
    viewModel: PersonTimelineViewModel,
) {
    // Collecting with lifecycle awareness redraws the sheet on each emission, and only offers
    // whose referralId equals this item's id are kept.
    val personOfferItems = viewModel.personOfferItemsFlow.collectAsStateWithLifecycle()
        .value
        .filter { it.referralId == item.id }

    // Campaign details come from the first offer item of this referral that has them loaded
    val adCampaignDetails = personOfferItems
        .firstOrNull { it.loadedAdCampaignDetails != null }
        ?.loadedAdCampaignDetails
    // When this is null, the whole leader section (name, action buttons and contact details) is
    // skipped.
    val claimingLeaderPerson = viewModel.claimingLeaderPersonFlow.collectAsStateWithLifecycle().value

    val platformIconResId = referralType.getIconResId()
    val platformName = referralType.getDisplayName(null)
    val campaignName = adCampaignDetails?.getBomcomCampaignDisplayName()
    // Both campaign values are null when no offer item has loaded campaign details.
    val campaignIconResId = adCampaignDetails?.getBomcomCampaignIconResId()

    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(horizontal = getSideGutter())
    ) {
        // The campaign icon slot draws nothing when there is no icon id, but the header still gets
        // the campaign name, which may be null.
        MediaTitleInfo(
            platformName,
            {
                // An unspecified tint keeps the drawable's own colors instead of tinting it with
                // the content color.
                Icon(
                    painter = painterResource(platformIconResId),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = Color.Unspecified
                )
            },
            campaignName,
            {
                if (campaignIconResId != null) {
                    Icon(
                        painter = painterResource(campaignIconResId),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                        tint = Color.Unspecified
                    )
                }
            },
        )

        // This filter guarantees that loadedOffer and its description are non-null, so the
        // assertions below cannot throw.
        personOfferItems
            .filter { it.loadedOffer?.description != null }
            .forEach {
                OfferRequestInfo(offerName = it.loadedOffer!!.description!!)
            }
            
        if (claimingLeaderPerson != null) {
            ClaimingLeaderInfo(
                person = claimingLeaderPerson
            )
            // In showWhatsApp, && binds tighter than ||. WhatsApp shows whenever
            // viewModel.whatsAppEnabledForAllPeople is true. Otherwise it needs a non-null phone
            // that equals the WhatsApp number. For example, phone "A" with WhatsApp "B" and the
            // flag off gives false.
            ActionButtons(
                phoneNumber = claimingLeaderPerson.phoneNumber,
                emailAddress = claimingLeaderPerson.emailAddress,
                household = claimingLeaderPerson.loadedHousehold,
                showWhatsApp = claimingLeaderPerson.phoneNumber != null &&
                        claimingLeaderPerson.whatsAppPhoneNumber == claimingLeaderPerson.phoneNumber ||
                        viewModel.whatsAppEnabledForAllPeople,
                viewModel = viewModel,
            )
            // Only one email is passed, so the second email slot stays empty.
            ContactInfo(
                phoneNumber = claimingLeaderPerson.phoneNumber,
                address = claimingLeaderPerson.loadedHousehold?.address,
                emailAddress = claimingLeaderPerson.emailAddress,
                emailAddress2 = null,
                viewModel = viewModel
            )
        }
        // This is rendered even without campaign details, in which case both the headline and the
        // ad text are null.
        AdInfo(
            adHeadline = adCampaignDetails?.headline,
            adText = adCampaignDetails?.adText,
        )

        adCampaignDetails?.mediaType?.let {
            // A null mediaType skips this block entirely, and a type that does not map to Video
            // shows no preview.
            val isVideo = MediaType.fromTypeString(it) == MediaType.Video
            if (isVideo) {
                // Remembering the lambda with these keys keeps the same instance across
                // recompositions until viewModel or adCampaignDetails changes.
                val onVideoImageClicked = remember(viewModel, adCampaignDetails) {
                    { viewModel.onAdVideoImageClicked(adCampaignDetails) }
                }
                AdVideo(
                    adCampaignDetails = adCampaignDetails,
                    onAdVideoImageClicked = onVideoImageClicked
                )
            }
        }
    }
}

/**
 * Shows a heading above the claiming member's full name, with 16dp of space above to separate it
 * from the offers.
 */
@Composable
fun ClaimingLeaderInfo(person: Person) {
    Column(modifier = Modifier.padding(top = 16.dp)) {
        Text(
            text = stringResource(R.string.fulfilled_by_member),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.titleSmall
        )
        Text(
            text = person.getFullName(),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}
