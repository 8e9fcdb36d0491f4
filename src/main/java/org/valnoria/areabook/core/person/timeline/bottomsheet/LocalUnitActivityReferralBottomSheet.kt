/*
 * Builds the scrollable bottom sheet for a referral that came from a local unit activity. It reads
 * several view-model flows and matches the sender record to the referral by id. It then uses the
 * sender's cmisId to pick a photo, callings and a matching person record. Contact details prefer
 * that person record and fall back to the sender, and the activity address feeds both the action
 * buttons and the contact block. ReferralNotes and WardActivityInfo are sections appended below,
 * each drawn only when its data is present.
 */
package org.valnoria.areabook.core.person.timeline.bottomsheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import org.valnoria.areabook.core.data.dto.people.PersonReferralType
import org.valnoria.areabook.core.data.dto.people.ReferralTimelineItem
import org.valnoria.areabook.core.extensions.toFormattedPhoneNumber
import org.valnoria.areabook.core.extensions.trimToEmpty
import org.valnoria.areabook.core.person.timeline.PersonTimelineViewModel
import org.valnoria.areabook.core.person.timeline.R
import org.valnoria.areabook.core.data.extensions.fullName
import org.valnoria.areabook.core.ui.referrals.getDisplayName
import org.valnoria.areabook.core.ui.referrals.getIconResId
import org.valnoria.areabook.core.ui.util.getSideGutter
import org.valnoria.areabook.database.entities.LocalUnitActivityWithLoadedData

@Composable
internal fun LocalUnitActivityReferralBottomSheet(
    item: ReferralTimelineItem,
    referralType: PersonReferralType,
    viewModel: PersonTimelineViewModel,
) {
    val typeLabel = referralType.getDisplayName(null)
    val iconSpec = referralType.getIconResId()

    val sentBys by viewModel.sentBysFlow.collectAsStateWithLifecycle()
    // The sender is the first entry whose loadedPersonReferralId equals this item's id; it stays
    // null while the flow has no value or when nothing matches.
    val sentBy = sentBys?.firstOrNull { it.loadedPersonReferralId == item.id }?.sentBy

    val sentByCmisIdPhotos by viewModel.cmisIdPhotoPairsFlow.collectAsStateWithLifecycle()
    // Pairs hold a cmisId first and a photo second; only the first pair for the sender's cmisId is
    // used, and its thumbnail becomes the avatar.
    val photoUrl = sentByCmisIdPhotos?.firstOrNull { it.first == sentBy?.cmisId }?.second

    val localUnitActivity by viewModel.localUnitActivityFlow.collectAsStateWithLifecycle()

    val foundByMember by viewModel.foundByMemberFlow.collectAsStateWithLifecycle()
    val allCallings by viewModel.allCallingsFlow.collectAsStateWithLifecycle()
    // Callings follow whoever stands as the person: the found member when present, else the
    // sender. For example, with no member and sender cmisId 42, only callings whose cmisId is 42
    // are kept.
    val callings = if (foundByMember != null) {
        allCallings?.filter { it.cmisId == foundByMember!!.cmisId }
    } else {
        allCallings?.filter { it.cmisId == sentBy?.cmisId }
    }
    // People matching the sender are only looked up when no member was found
    val person = foundByMember ?: run {
        val peopleMatchingSentBy by viewModel.peopleBySentByCmisIdsFlow.collectAsStateWithLifecycle()
        peopleMatchingSentBy?.firstOrNull { sentBy?.cmisId == it.cmisId }
    }

    // Each contact field falls back on its own, so a person with a phone but no email shows the
    // person's phone and the sender's email.
    val phoneNumber = person?.phoneNumber ?: sentBy?.phoneNumber
    val emailAddress = person?.emailAddress ?: sentBy?.emailAddress
    // The second email is offered only when no person record was resolved, so it never appears
    // beside a person's own details.
    val emailAddressOfProAreaBook = when (person) {
        null -> sentBy?.prosAreaEmailAddress
        else -> null
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(horizontal = getSideGutter())
    ) {
        PersonTitleInfo(
            title = typeLabel,
            titleIcon = {
                Icon(
                    painter = painterResource(id = iconSpec),
                    contentDescription = null,
                    modifier = Modifier.size(40.dp),
                    tint = Color.Unspecified
                )
            },
            subTitle = person?.fullName,
            avatarUrl = photoUrl?.thumbnail,
            callingNames = callings
                ?.sortedBy { it.positionId }
                ?.mapNotNull { calling -> calling.positionName },
        )

        localUnitActivity?.let { WardActivityInfo(it) }

        // Trimmed once and reused by the buttons, the map action and the contact block, so all
        // three see the same value.
        val contactAddress = localUnitActivity?.localUnitActivity?.address?.trimToEmpty()

        ActionButtons(
            phoneNumber = phoneNumber,
            emailAddress = emailAddress,
            null,
            address = contactAddress,
            {
                // A blank or missing address skips moveToGoogleMaps, so the tap does nothing
                // instead of passing an empty address.
                if (!contactAddress.isNullOrBlank()) {
                    viewModel.moveToGoogleMaps(contactAddress)
                }
            },
            showWhatsApp = viewModel.whatsAppEnabledForAllPeople,
            viewModel = viewModel
        )

        ContactInfo(
            phoneNumber = phoneNumber.toFormattedPhoneNumber(),
            address = contactAddress,
            emailAddress = emailAddress,
            emailAddress2 = emailAddressOfProAreaBook,
            viewModel = viewModel,
        )

        // The whole notes section, divider included, is left out when the referral has no note.
        item.note?.let { ReferralNotes(note = it) }
    }
}

@Composable
fun ReferralNotes(
    note: String,
) {
    // The divider separates the notes from the contact section above.
    HorizontalDivider(modifier = Modifier.padding(top = 16.dp))
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .padding(vertical = 16.dp)
    ) {
        Text(
            text = stringResource(R.string.notes),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall
        )
        Text(
            text = note,
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyLarge
        )
    }
}

@Composable
fun WardActivityInfo(
    localUnitActivityWithLoadedData: LocalUnitActivityWithLoadedData
) {
    // If either the activity name or the unit name is null or blank, nothing is drawn; this check
    // is what keeps the two !! reads below from failing.
    if (localUnitActivityWithLoadedData.localUnitActivity.name.isNullOrBlank() || localUnitActivityWithLoadedData.churchUnitName.isNullOrBlank()) return

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .padding(top = 16.dp)
    ) {
        // Long names are cut to one line with an ellipsis.
        Text(
            text = localUnitActivityWithLoadedData.localUnitActivity.name!!,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyMedium,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        Text(
            text = localUnitActivityWithLoadedData.churchUnitName!!,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyMedium,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}
