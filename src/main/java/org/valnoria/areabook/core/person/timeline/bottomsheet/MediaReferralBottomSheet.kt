/*
 * Builds the scrollable content of a bottom sheet for one media referral on a person's timeline.
 * MediaReferralBottomSheet collects offer items, questions and answers, and the first referral id
 * from PersonTimelineViewModel. It narrows the offer items to the shown referral and derives the
 * title, icons, form link and ad details from them. It then stacks its sections in one Column, and
 * clicks on the form link and the ad video are passed back to the view model.
 */
package org.valnoria.areabook.core.person.timeline.bottomsheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.clickable
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.valnoria.areabook.core.data.dto.people.PersonReferralType
import org.valnoria.areabook.core.data.dto.people.ReferralTimelineItem
import org.valnoria.areabook.core.data.dto.referrals.AdVendorType
import org.valnoria.areabook.core.data.dto.referrals.MediaType
import org.valnoria.areabook.core.person.timeline.PersonTimelineViewModel
import org.valnoria.areabook.core.person.timeline.R
import org.valnoria.areabook.core.ui.referrals.getBomcomCampaignDisplayName
import org.valnoria.areabook.core.ui.referrals.getBomcomCampaignIconResId
import org.valnoria.areabook.core.ui.referrals.getDisplayName
import org.valnoria.areabook.core.ui.referrals.getIconResId
import org.valnoria.areabook.core.ui.util.getSideGutter

@Composable
internal fun MediaReferralBottomSheet(
    item: ReferralTimelineItem,
    referralType: PersonReferralType,
    viewModel: PersonTimelineViewModel
) {
    val personOfferItems by viewModel.personOfferItemsFlow.collectAsStateWithLifecycle()
    // Only offer items whose referralId matches this item's id belong to the sheet, and every
    // later offer-derived value is read from this filtered list.
    val itemPersonOfferItems = personOfferItems.filter { it.referralId == item.id }
    // firstNotNullOfOrNull takes the first non-null value in list order, so if two items carry a
    // title the earlier one wins; with no matching items all three values are null.
    val organicFormTitle = itemPersonOfferItems.firstNotNullOfOrNull { it.organicFormTitle }
    val organicFormUrl = itemPersonOfferItems.firstNotNullOfOrNull { it.organicFormUrl }
    val adCampaignDetails = itemPersonOfferItems.firstNotNullOfOrNull { it.loadedAdCampaignDetails }

    val questionsAndAnswers by viewModel.questionsAndAnswersMapFlow.collectAsStateWithLifecycle()
    val firstReferralId by viewModel.firstReferralIdFlow.collectAsStateWithLifecycle()
    // The icon and the display name both depend on whether this item is the person's first
    // referral, checked by comparing ids with the collected flow value.
    val referralTypeIconResId =
        referralType.getIconResId(adCampaignDetails, item.findingSourceId, item.id == firstReferralId)
    // adVendor is null when there are no ad details or no vendor string; otherwise the string is
    // parsed by AdVendorType.fromTypeString.
    val adVendor = adCampaignDetails?.let { adCampaignDetails.adVendor?.let { AdVendorType.fromTypeString(it) } }
    val displayName = referralType.getDisplayName(adVendor, item.findingSourceId, item.id == firstReferralId)

    // Without ad details both campaign values stay null, which leaves the subtitle and its icon
    // empty.
    val bomcomCampaignDisplayName = adCampaignDetails?.getBomcomCampaignDisplayName()
    val bomcomCampaignIconResId = adCampaignDetails?.getBomcomCampaignIconResId()
    
    // verticalScroll lets the content scroll when the sections are taller than the sheet.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(horizontal = getSideGutter()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        MediaTitleInfo(
            title = displayName,
            titleIcon = {
                Icon(
                    painter = painterResource(id = referralTypeIconResId),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = Color.Unspecified
                )
            },
            subTitle = bomcomCampaignDisplayName,
            subtitleIcon = {
                bomcomCampaignIconResId?.let {
                    // The subtitle icon slot emits nothing when there is no campaign icon
                    // resource.
                    Icon(
                        painter = painterResource(id = it),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                        tint = Color.Unspecified
                    )
                }
            },
        )

        // Each offer with a loaded description gets its own OfferRequestInfo section, and offers
        // without one are skipped.
        itemPersonOfferItems.mapNotNull { it.loadedOffer?.description }.onEach { offerText ->
            OfferRequestInfo(offerText)
        }

        // The form section appears only when both title and url are non-blank; the same url is
        // handed to onOpenOrganicForm on click.
        if (!organicFormTitle.isNullOrBlank() && !organicFormUrl.isNullOrBlank()) {
            OrganicFormInfo(organicFormTitle, organicFormUrl) { viewModel.onOpenOrganicForm(organicFormUrl) }
        }

        // AdInfo is called even when there are no ad details, in which case both arguments are
        // null.
        AdInfo(adCampaignDetails?.headline, adCampaignDetails?.adText)

        adCampaignDetails?.let { adCampaignDetails ->
            adCampaignDetails.mediaType?.let {
                // The video section shows only when the media type string parses to Video; a click
                // passes the whole ad details object to the view model.
                if (MediaType.fromTypeString(it) == MediaType.Video) {
                    AdVideo(adCampaignDetails) { viewModel.onAdVideoImageClicked(adCampaignDetails) }
                }
            }
        }

        // The request details section, header included, is left out when the map is empty.
        if (questionsAndAnswers.isNotEmpty()) {
            QuestionsAndAnswersInfo(questionsAndAnswers)
        }
    }
}

/**
 * The outlined document icon is built on first access and then reused; autoMirror flips it in
 * right-to-left layouts.
 */
private val insertDriveFileIcon: ImageVector by lazy {
    ImageVector.Builder(
        name = "AutoMirrored.Outlined.InsertDriveFile",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
        autoMirror = true
    ).path(
        fill = SolidColor(Color.Black),
    ) {
        // The outer subpath starts at (14,2), runs left and down to the bottom, across to the
        // right side, up to y=8, then diagonally back to (14,2), which cuts off the top-right
        // corner.
        moveTo(14f, 2f)
        horizontalLineTo(6f)
        curveToRelative(-1.1f, 0f, -1.99f, 0.9f, -1.99f, 2f)
        lineTo(4f, 20f)
        curveToRelative(0.0f, 1.1f, 0.89f, 2.0f, 1.99f, 2.0f)
        horizontalLineTo(18f)
        curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2f)
        verticalLineTo(8f)
        lineToRelative(-6f, -6f)
        close()
        // The second subpath traces the inner outline: from (6,20) up to (6,4), right to (13,4),
        // down to (13,9), right to (18,9), down to (18,20), then back to (6,20).
        moveTo(6f, 20f)
        verticalLineTo(4f)
        horizontalLineToRelative(7f)
        verticalLineToRelative(5f)
        horizontalLineToRelative(5f)
        verticalLineToRelative(11f)
        horizontalLineTo(6f)
        close()
    }.build()
}

/**
 * Shows a form label and the form title, then a clickable view-form row that passes url to
 * onClick; the Column and the Row are emitted as siblings, so they stack inside the caller's
 * Column.
 */
@Composable
private fun OrganicFormInfo(
    title: String,
    url: String,
    onClick: (String) -> Unit
) {
    Column(
        modifier = Modifier
            .padding(top = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            stringResource(R.string.form_title),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall
        )
        Text(
            title,
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.titleMedium
        )
    }
    // clickable is on the Row, so the icon and the text share one tap target.
    Row(
        modifier = Modifier
            .padding(top = 8.dp, bottom = 8.dp)
            .clickable { onClick(url) },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Bottom
    ) {
        Icon(
            imageVector = insertDriveFileIcon,
            tint = MaterialTheme.colorScheme.primary,
            contentDescription = null,
        )
        Text(
            text = stringResource(R.string.view_form),
            modifier = Modifier.padding(start = 8.dp),
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.titleSmall
        )
    }
}

/**
 * Lists each question with its answer beneath it in the map's iteration order, and the bottom
 * padding on each answer separates the pairs.
 */
@Composable
private fun QuestionsAndAnswersInfo(
    questionsAndAnswers: Map<String, String>,
) {
    Column(
        modifier = Modifier
            .padding(top = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            stringResource(R.string.request_details),
            modifier = Modifier.padding(bottom = 8.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall
        )

        questionsAndAnswers.onEach { (question, answer) ->
            Text(
                question,
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.labelMedium
            )
            Text(
                answer,
                modifier = Modifier.padding(bottom = 16.dp),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}
