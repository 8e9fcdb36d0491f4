/*
 * Shows a modal bottom sheet describing how a person was referred, plus the building blocks that
 * the per-type referral sheets lay out. ReferralInfoBottomSheet collects two view-model flows, the
 * current sheet type and the selected timeline item. It renders only when the type is a
 * PersonReferralType and the item is a ReferralTimelineItem, then hands both to the sheet for that
 * referral type. The other composables draw shared pieces: ad video and copy, the requested offer,
 * unit area text, title rows, action buttons and tappable contact lines. Taps are passed back to
 * handlers on the shared PersonTimelineViewModel.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package org.valnoria.areabook.core.person.timeline.bottomsheet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.valnoria.areabook.core.data.dto.people.PersonReferralType
import org.valnoria.areabook.core.data.dto.people.ReferralTimelineItem
import org.valnoria.areabook.core.person.timeline.PersonTimelineViewModel
import org.valnoria.areabook.core.person.timeline.R
import org.valnoria.areabook.core.ui.ContactTypeListener
import org.valnoria.areabook.core.ui.common.AbpModalBottomSheet
import org.valnoria.areabook.core.ui.common.AbpSelectionContainer
import org.valnoria.areabook.core.ui.common.Avatar
import org.valnoria.areabook.core.ui.common.EmptyMessage
import org.valnoria.areabook.core.ui.video.VideoCard
import org.valnoria.areabook.database.entities.AdCampaignDetails
import org.valnoria.areabook.database.entities.Household

/**
 * Entry point. Emits nothing unless both collected flows hold referral-specific values, so it can
 * stay in a composition while other sheet types are active.
 */
@Composable
fun ReferralInfoBottomSheet(
    viewModel: PersonTimelineViewModel,
) {
    val bottomSheetType by viewModel.bottomSheetTypeFlow.collectAsStateWithLifecycle()
    // The early return leaves the composable with no UI, so no sheet opens for any non-referral
    // sheet type.
    val personReferralType = when (val type = bottomSheetType) {
        is PersonReferralType -> type
        else -> return
    }

    val selectedTimelineItem by viewModel.selectedTimelineItemFlow.collectAsStateWithLifecycle()
    // A referral type paired with a timeline item of another kind also renders nothing; both
    // checks must pass before the sheet is created.
    val referralTimelineItem = when (val item = selectedTimelineItem) {
        is ReferralTimelineItem -> item
        else -> return
    }

    // Every proposed sheet state change, such as a swipe to hide, goes through the view model,
    // whose Boolean result decides whether the sheet accepts it.
    val sheetState = rememberModalBottomSheetState(
        confirmValueChange = viewModel::confirmBottomSheetValueChange,
    )
    AbpModalBottomSheet(
        sheetState = sheetState
    ) {
        when (personReferralType) {
            PersonReferralType.MISSIONARY -> MissionaryReferralBottomSheet(
                item = referralTimelineItem,
                referralType = personReferralType,
                viewModel = viewModel,
            )
            PersonReferralType.MEMBER -> MemberReferralBottomSheet(
                item = referralTimelineItem,
                referralType = personReferralType,
                viewModel = viewModel,
            )
            // Media and English-learner referrals share one layout; the sheet receives
            // referralType so it can still tell them apart.
            PersonReferralType.MEDIA,
            PersonReferralType.ENGLISH_LEARNER -> MediaReferralBottomSheet(
                item = referralTimelineItem,
                referralType = personReferralType,
                viewModel = viewModel,
            )
            PersonReferralType.MEMBER_DRIVEN_INITIATIVE -> MemberDrivenInitiativeBottomSheet(
                item = referralTimelineItem,
                referralType = personReferralType,
                viewModel = viewModel,
            )
            PersonReferralType.BYU_PATHWAY -> ByuPathwayReferralBottomSheet(
                item = referralTimelineItem,
                referralType = personReferralType,
                viewModel = viewModel,
            )
            PersonReferralType.LOCAL_UNIT_ACTIVITY -> LocalUnitActivityReferralBottomSheet(
                item = referralTimelineItem,
                referralType = personReferralType,
                viewModel = viewModel,
            )
        }
    }
}

/**
 * Shows the ad video card and the site the ad ran on, and always ends with 16dp of space so
 * callers get the same bottom gap on every path.
 */
@Composable
fun AdVideo(
    adCampaignDetails: AdCampaignDetails,
    onAdVideoImageClicked: () -> Unit,
) {
    // A null or blank thumbnail falls back to the cover image. For example, videoThumbnailUrl ""
    // with a set cover URL shows the cover.
    val imageUrlString = when {
        !adCampaignDetails.videoThumbnailUrl.isNullOrBlank() -> adCampaignDetails.videoThumbnailUrl
        else -> adCampaignDetails.videoCoverImageUrl
    }

    // The HLS URL wins over the plain distribution URL. This value only gates the section; it is
    // not passed to VideoCard.
    val toDisplay = when {
        !adCampaignDetails.videoHlsDistributionUrl.isNullOrBlank() -> adCampaignDetails.videoHlsDistributionUrl
        else -> adCampaignDetails.videoDistributionUrl
    }

    // With no playable URL, only the spacer is emitted, and the site block below is skipped as
    // well.
    if (toDisplay.isNullOrBlank()) {
        Spacer(Modifier.height(16.dp))
        return
    }

    Column(
        modifier = Modifier.padding(top = 16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.ad_video),
            modifier = Modifier.padding(bottom = 4.dp),
            style = MaterialTheme.typography.labelLarge,
            color = MaterialTheme.colorScheme.onSurface,
        )

        // The card is twice as wide as it is tall. The image is stretched to fill it, and the tap
        // goes to the caller's callback.
        VideoCard(
            data = imageUrlString,
            contentDescription = null,
            title = stringResource(R.string.ad_video),
            modifier = Modifier.aspectRatio(2f),
            contentScale = ContentScale.FillBounds,
            onClick = onAdVideoImageClicked,
        )
    }

    // Ad fields may hold the placeholder "NOT SET"; use the first field with a real value
    val siteString = when {
        // The check trims and ignores case, so " not set " is rejected and landingPage is tried
        // next. If all three fail, siteString is null and the block is hidden.
        !adCampaignDetails.displayUrl.isNullOrBlank() && adCampaignDetails.displayUrl?.trim()?.uppercase() != "NOT SET" -> adCampaignDetails.displayUrl
        !adCampaignDetails.landingPage.isNullOrBlank() && adCampaignDetails.landingPage?.trim()?.uppercase() != "NOT SET" -> adCampaignDetails.landingPage
        !adCampaignDetails.landingSite.isNullOrBlank() && adCampaignDetails.landingSite?.trim()?.uppercase() != "NOT SET" -> adCampaignDetails.landingSite
        else -> null
    }

    if (!siteString.isNullOrBlank()) {
        Column(
            modifier = Modifier.padding(top = 16.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(R.string.ad_displayed_on_site),
                style = MaterialTheme.typography.labelLarge,
                color = MaterialTheme.colorScheme.onSurface,
            )

            Text(
                text = siteString,
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }

    }

    Spacer(Modifier.height(16.dp))
}

/**
 * Shows the ad headline and body as selectable text, or an empty-state message when neither is
 * present.
 */
@Composable
fun AdInfo(
    adHeadline: String?,
    adText: String?,
) {
    Column(
        modifier = Modifier
            .padding(top = 16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        AbpSelectionContainer {
            // The placeholder test matches case-insensitively after trimming, like the site check
            // in AdVideo.
            if (!adHeadline.isNullOrBlank() && adHeadline.trim().uppercase() != "NOT SET") {
                Text(
                    text = adHeadline,
                    style = MaterialTheme.typography.titleSmall,
                    color = MaterialTheme.colorScheme.onSurface,
                )
            }
            if (!adText.isNullOrBlank() && adText.trim().uppercase() != "NOT SET") {
                Text(
                    text = adText,
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                )
            }
        }
        // The empty message appears only when both values are null or blank.
        if (adHeadline.isNullOrBlank() && adText.isNullOrBlank()) {
            EmptyMessage(stringResource(R.string.no_data_available))
        }
    }
}

/**
 * Shows a small "request" label above the offer name in a larger style.
 */
@Composable
fun OfferRequestInfo(
    offerName: String,
) {
    Column(
        modifier = Modifier
            .padding(top = 16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.request),
            style = MaterialTheme.typography.bodySmall,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
        )
        Text(
            text = offerName,
            style = MaterialTheme.typography.titleMedium,
            color = MaterialTheme.colorScheme.onSurface,
        )
    }
}

/**
 * Shows one line of unit or area text with 16dp of space above it.
 */
@Composable
fun UnitAreaInfo(
    unitAreaInfo: String,
) {
    Column(
        modifier = Modifier
            .padding(top = 16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = unitAreaInfo,
            style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
        )
    }
}

/**
 * Draws a title row with an icon, then an optional avatar and subtitle row. Its rows are emitted
 * straight into the caller's layout, so the caller decides how they stack.
 */
@Composable
fun PersonTitleInfo(
    title: String,
    titleIcon: @Composable (() -> Unit),
    subTitle: String?,
    avatarUrl: String?,
    callingNames: List<String>? = null,
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        titleIcon()
        Text(
            text = title,
            modifier = Modifier.padding(start = 8.dp),
            style = MaterialTheme.typography.titleLarge,
        )
    }

    // Three cases. A subtitle with callings shows the avatar, the name and a calling line. A
    // subtitle alone shows the avatar and the name. A null subtitle shows only the title row, even
    // if callings are given.
    if (subTitle != null && !callingNames.isNullOrEmpty()) {
        Row(
            modifier = Modifier.padding(top = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Avatar(avatarUrl, 40.dp)
            Column(horizontalAlignment = Alignment.Start) {
                Text(
                    text = subTitle,
                    modifier = Modifier.padding(start = 8.dp),
                    style = MaterialTheme.typography.titleMedium,
                    color = MaterialTheme.colorScheme.onSurface,
                )
                // The list size picks the plural form, and the joined list fills the placeholder.
                // For example, ["Bishop", "Clerk"] gives count 2 and "Bishop, Clerk".
                Text(
                    text = pluralStringResource(id = R.plurals.calling_names, count = callingNames.size, callingNames.joinToString(", ")),
                    modifier = Modifier.padding(start = 8.dp),
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                )
            }
        }
    } else if (subTitle != null) {
        Row(
            modifier = Modifier.padding(top = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Avatar(avatarUrl, 40.dp)
            Text(
                text = subTitle,
                modifier = Modifier.padding(start = 8.dp),
                style = MaterialTheme.typography.titleMedium,
            )
        }
    }
}

/**
 * Like PersonTitleInfo but wrapped in its own Column, with no avatar and tighter 4dp icon spacing.
 * The subtitle icon is drawn only when a subtitle exists.
 */
@Composable
fun MediaTitleInfo(
    title: String,
    titleIcon: @Composable (() -> Unit),
    subTitle: String?,
    subtitleIcon: @Composable (() -> Unit),
) {
    Column {
        Row (verticalAlignment = Alignment.CenterVertically) {
            titleIcon()
            Text(
                text = title,
                modifier = Modifier.padding(start = 4.dp),
                style = MaterialTheme.typography.titleLarge
            )
        }

        if (subTitle != null) {
            Row(
                modifier = Modifier.padding(top = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                subtitleIcon()
                Text(
                    text = subTitle,
                    modifier = Modifier.padding(start = 4.dp),
                    style = MaterialTheme.typography.titleMedium
                )
            }
        }
    }
}

/**
 * Lays out the contact action buttons in a full-width FlowRow, so buttons that don't fit wrap onto
 * the next line.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ActionButtons(
    phoneNumber: String?,
    emailAddress: String?,
    household: Household?,
    address: String? = null,
    onAddressClick: (() -> Unit)? = null,
    showWhatsApp: Boolean = false,
    viewModel: PersonTimelineViewModel,
) {
    FlowRow(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
    ) {
        // The arguments are positional and in a different order from this function's parameters,
        // so check the constructor when changing either list. Content() runs inside the FlowRow's
        // scope.
        with(ReferralInfoActionButtonsContent(phoneNumber, viewModel, showWhatsApp, household, address, onAddressClick, emailAddress, 18f)) {
            Content()
        }
    }
}

/**
 * Lists each non-blank phone number, address and email as tappable text, emitted straight into the
 * caller's layout. A tap passes that value to the matching view-model handler.
 */
@Composable
fun ContactInfo(
    phoneNumber: String?,
    address: String?,
    emailAddress: String?,
    emailAddress2: String?,
    viewModel: PersonTimelineViewModel,
) {
    if (!phoneNumber.isNullOrBlank()) {
        Text(
            text = phoneNumber,
            style = MaterialTheme.typography.bodyMedium,
            modifier = Modifier.clickable { viewModel.onCopyPhoneNumber((phoneNumber)) }
        )
    }
    if (!address.isNullOrBlank()) {
        // The address handler takes a Household, so the string is wrapped in a new Household with
        // only its address set.
        Text(
            text = address,
            style = MaterialTheme.typography.bodyMedium,
            modifier = Modifier.clickable { viewModel.onCopyAddress(Household().also { it.address = address }) }
        )
    }
    if(!emailAddress.isNullOrBlank()) {
        Text(
            text = emailAddress,
            style = MaterialTheme.typography.bodyMedium,
            modifier = Modifier.clickable { viewModel.onCopyEmail(emailAddress) }
        )
    }
    // The second email uses the same handler as the first; null or blank values are skipped
    // independently.
    if(!emailAddress2.isNullOrBlank()) {
        Text(
            text = emailAddress2,
            style = MaterialTheme.typography.bodyMedium,
            modifier = Modifier.clickable { viewModel.onCopyEmail(emailAddress2) }
        )
    }
}
