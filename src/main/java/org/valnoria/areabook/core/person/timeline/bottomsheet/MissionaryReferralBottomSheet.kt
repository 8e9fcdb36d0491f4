/*
 * Builds the bottom sheet for a timeline referral that another missionary sent.
 * MissionaryReferralBottomSheet collects several flows from PersonTimelineViewModel and picks the
 * entries that match the referral item's id. From those it builds the title, subtitle, address and
 * contact values, and hands them to shared sections: PersonTitleInfo, ActionButtons and
 * ContactInfo. OtherInfo draws the optional closing block with the finding source and the notes.
 * All data comes from the view model's flows, so the sheet redraws whenever any of them emits a
 * new value.
 */
package org.valnoria.areabook.core.person.timeline.bottomsheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.valnoria.areabook.core.data.dto.people.NameAndTitle
import org.valnoria.areabook.core.data.dto.people.PersonReferralType
import org.valnoria.areabook.core.data.dto.people.ReferralTimelineItem
import org.valnoria.areabook.core.extensions.toFormattedPhoneNumber
import org.valnoria.areabook.core.extensions.trimToEmpty
import org.valnoria.areabook.core.person.timeline.PersonTimelineViewModel
import org.valnoria.areabook.core.person.timeline.R
import org.valnoria.areabook.core.ui.extensions.localizedString
import org.valnoria.areabook.core.ui.extensions.getTitle
import org.valnoria.areabook.core.ui.referrals.getDisplayName
import org.valnoria.areabook.core.ui.referrals.getIconResId
import org.valnoria.areabook.core.ui.util.sideGutter

/**
 * Lays out, in one vertical scrolling column: a title with the referral icon, the offer
 * descriptions, the area name, the action buttons, the contact info and an optional other-info
 * block. Every section is derived from the item's id and the view model's current flow values.
 */
@Composable
fun MissionaryReferralBottomSheet(
    item: ReferralTimelineItem,
    referralType: PersonReferralType,
    viewModel: PersonTimelineViewModel,
) {
    val offers by viewModel.personOfferItemsFlow.collectAsStateWithLifecycle()
    // Keeps only the offers linked to this referral by matching referralId to item.id. Offers
    // without a loaded offer are dropped further down by mapNotNull.
    val offerItems = offers.filter { it.referralId == item.id }
    val referralDisplayName = referralType.getDisplayName(null)
    val referralIconResId = referralType.getIconResId()

    val sentByWithData by viewModel.sentBysFlow.collectAsStateWithLifecycle()
    // The sent-by list itself may be null. If it holds no entry for this referral id, sentByPerson
    // is null, and the subtitle, phone and both email values all become null.
    val sentByPersonWithData = sentByWithData?.firstOrNull { it.loadedPersonReferralId == item.id }
    val sentByPerson = sentByPersonWithData?.sentBy

    val referringMissionaryProsArea by viewModel.referringMissionaryProsAreaFlow.collectAsStateWithLifecycle()
    val referringMissionaryPros by viewModel.referringMissionaryFlow.collectAsStateWithLifecycle()
    // A subtitle is made only when the last name is non-blank. For example, a last name of "  "
    // fails takeIf, so sentByName is null and PersonTitleInfo gets no subtitle. Otherwise the
    // gender-based title and the last name are combined through NameAndTitle.localizedString.
    val sentByName = sentByPerson?.lastName?.takeIf { !it.isNullOrBlank() }?.let { sentByLastName ->
        NameAndTitle(sentByLastName, sentByPerson.gender.getTitle()).localizedString
    }
    val findingSource by viewModel.personFindingSourceFlow.collectAsStateWithLifecycle()

    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(horizontal = sideGutter),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        PersonTitleInfo(
            title = referralDisplayName,
            titleIcon = {
                Icon(
                    painter = painterResource(referralIconResId),
                    contentDescription = null,
                    modifier = Modifier.size(40.dp),
                    tint = Color.Unspecified
                )
            },
            subTitle = sentByName,
            avatarUrl = referringMissionaryPros?.loadedMissionaryPhotoThumbnail,
        )

        // Offer Info Section
        offerItems.mapNotNull { it.loadedOffer?.description }.forEach { offerDescription ->
            OfferRequestInfo(offerDescription)
        }

        // The area row is shown only when both the area and its name are non-null.
        referringMissionaryProsArea?.name?.also { prosAreaName ->
            UnitAreaInfo(prosAreaName)
        }

        // Each of the four address parts is trimmed and fed into the street_city_state_zip
        // template, and then the whole result is trimmed again, which only cleans its edges. The
        // value is null when there is no area, and the same value feeds both the action buttons
        // and the contact section.
        val prosAreaAddress = referringMissionaryProsArea?.let { prosArea ->
            stringResource(
                R.string.street_city_state_zip,
                prosArea.address.trimToEmpty(),
                prosArea.city.trimToEmpty(),
                prosArea.state.trimToEmpty(),
                prosArea.postalCode.trimToEmpty(),
            ).trimToEmpty()
        }

        // No household is passed, so the buttons rely only on the sender's phone and email and the
        // area address.
        ActionButtons(
            phoneNumber = sentByPerson?.phoneNumber,
            emailAddress = sentByPerson?.emailAddress,
            household = null,
            address = prosAreaAddress,
            onAddressClick = remember(prosAreaAddress, viewModel) {
                {
                    // A blank address, such as an empty result from the template, is skipped, so
                    // maps are never opened with nothing to search.
                    if (!prosAreaAddress.isNullOrBlank()) {
                        viewModel.moveToGoogleMaps(prosAreaAddress)
                    }
                }
            },
            showWhatsApp = viewModel.whatsAppEnabledForAllPeople,
            viewModel = viewModel,
        )

        // Contact Info Section
        ContactInfo(
            phoneNumber = sentByPerson?.phoneNumber.toFormattedPhoneNumber(),
            address = prosAreaAddress,
            emailAddress = sentByPerson?.emailAddress,
            emailAddress2 = sentByPerson?.prosAreaEmailAddress,
            viewModel = viewModel,
        )

        // Other Info Section
        if (!findingSource?.name.isNullOrBlank() || !item.note.isNullOrBlank()) {
            // The divider and the block appear only if the finding source name or the note is
            // non-blank. When both are null or blank, nothing is drawn.
            HorizontalDivider(modifier = Modifier.padding(top = 16.dp))
            // OtherInfo tests only for null, so a value that is blank but non-null still gets its
            // label, shown with empty text.
            OtherInfo(
                findingSource = findingSource?.name,
                referralNotes = item.note
            )
        }
    }
}

/**
 * Draws an "other info" heading, then a finding-source block and a notes block, each with a small
 * label above the value in a larger style. Each block has its own 16 dp top padding.
 */
@Composable
fun OtherInfo(
    findingSource: String?,
    referralNotes: String?,
) {
    Column(
        modifier = Modifier.padding(top = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.other_info),
            style = MaterialTheme.typography.titleMedium,
            color = MaterialTheme.colorScheme.onSurface
        )
        // Shown only when a finding source is given.
        findingSource?.also {
            Column(
                modifier = Modifier.padding(top = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.finding_source),
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant
                )
                Text(
                    text = it,
                    style = MaterialTheme.typography.bodyLarge,
                    color = MaterialTheme.colorScheme.onSurface
                )
            }
        }
        // Shown only when notes are given.
        referralNotes?.also {
            Column(
                modifier = Modifier.padding(top = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.referral_notes),
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant
                )
                Text(
                    text = it,
                    style = MaterialTheme.typography.bodyLarge,
                    color = MaterialTheme.colorScheme.onSurface
                )
            }
        }
        // Adds 16 dp of space below the last block, at the end of the sheet.
        Spacer(modifier = Modifier.height(16.dp))
    }
}
