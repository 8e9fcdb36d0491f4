/*
 * Shows details of a referral and of the member who found the person, for display in a bottom
 * sheet. The sheet reads the member, the member's photo, the language and the offer items from
 * flows on PersonTimelineViewModel, so it redraws whenever any of them emits. It lays out, top to
 * bottom, a title with the referral type's icon, any offer descriptions, the member's unit name,
 * action buttons, contact details and, if present, a preferences section.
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.valnoria.areabook.core.data.dto.people.PersonReferralType
import org.valnoria.areabook.core.data.dto.people.ReferralTimelineItem
import org.valnoria.areabook.core.extensions.toFormattedPhoneNumber
import org.valnoria.areabook.core.person.timeline.PersonTimelineViewModel
import org.valnoria.areabook.core.person.timeline.R
import org.valnoria.areabook.core.ui.extensions.getFullName
import org.valnoria.areabook.core.ui.referrals.getDisplayName
import org.valnoria.areabook.core.ui.referrals.getIconResId
import org.valnoria.areabook.core.ui.util.getSideGutter
import org.valnoria.areabook.database.entities.Language

@Composable
fun MemberReferralBottomSheet(
    item: ReferralTimelineItem,
    referralType: PersonReferralType,
    viewModel: PersonTimelineViewModel,
) {
    val personOfferItems by viewModel.personOfferItemsFlow.collectAsStateWithLifecycle()
    // Keeps only the offer items whose referralId matches this item's id, so offers for other
    // referrals are not shown.
    val offerItems = personOfferItems.filter { it.referralId == item.id }

    val displayName = referralType.getDisplayName(null)
    val modeIconResId = referralType.getIconResId()
    val foundByMember by viewModel.foundByMemberFlow.collectAsStateWithLifecycle()

    val name = foundByMember?.getFullName()
    // The photo is read through .value, so photoUrl is null when the flow holds no photo or the
    // photo has no thumbnail.
    val photoUrl = viewModel.foundByMemberPhotoFlow.collectAsStateWithLifecycle().value?.thumbnail
    val foundByLanguage by viewModel.personLanguageFlow.collectAsStateWithLifecycle()

    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(horizontal = getSideGutter()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        PersonTitleInfo(
            title = displayName,
            titleIcon = { Icon(painterResource(modeIconResId), null, Modifier.size(40.dp), tint = Color.Unspecified) },
            subTitle = name,
            avatarUrl = photoUrl,
        )

        // Only offers with both a loaded offer and a non-null description get past the filter,
        // which keeps the double !! on the next line from throwing.
        offerItems.filter { it.loadedOffer?.description != null }.forEach {
            OfferRequestInfo(it.loadedOffer!!.description!!)
        }

        // The unit name is shown only when the member, household and church unit are all loaded
        // and the name is not blank.
        foundByMember?.loadedHousehold?.loadedChurchUnit?.orgName?.takeIf { it.isNotBlank() }?.let { UnitAreaInfo(it) }

        // WhatsApp is offered when the member's phone number is set and equals their WhatsApp
        // number, or when the view model enables it for everyone. With no member, the let yields
        // null, null == true is false, and only the view model flag decides.
        ActionButtons(
            phoneNumber = foundByMember?.phoneNumber,
            emailAddress = foundByMember?.emailAddress,
            household = foundByMember?.loadedHousehold,
            showWhatsApp = foundByMember?.let { it.phoneNumber != null && it.whatsAppPhoneNumber == it.phoneNumber } == true || viewModel.whatsAppEnabledForAllPeople,
            viewModel = viewModel
        )
        ContactInfo(
            phoneNumber = foundByMember?.phoneNumber.toFormattedPhoneNumber(),
            address = foundByMember?.loadedHousehold?.address,
            emailAddress = foundByMember?.emailAddress,
            null,
            viewModel = viewModel
        )

        // The divider and preferences section appear only when there is a non-blank note or a
        // known language.
        if (!item.note.isNullOrBlank() || foundByLanguage != null) {
            HorizontalDivider(modifier = Modifier.padding(top = 16.dp))
            FriendPreferences(item.note, foundByLanguage)
        }
    }
}

/**
 * Draws a heading that is always shown, then a language entry only when language is non-null and a
 * message entry only when note is non-null.
 */
@Composable
fun FriendPreferences(note: String?, language: Language?) {
    Column(modifier = Modifier.padding(top = 16.dp)) {
        Text(
            text = stringResource(R.string.friend_preferences),
            style = MaterialTheme.typography.titleMedium,
            color = MaterialTheme.colorScheme.onSurface,
        )
        if (language != null) {
            Column(modifier = Modifier.padding(top = 16.dp)) {
                Text(
                    text = stringResource(R.string.language),
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                )
                Text(
                    text = language.langName,
                    style = MaterialTheme.typography.bodyLarge,
                    color = MaterialTheme.colorScheme.onSurface,
                )
            }
        }
        if (note != null) {
            Column(modifier = Modifier.padding(top = 16.dp)) {
                Text(
                    text = stringResource(R.string.message_for_the_missionaries),
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                )
                Text(
                    text = note,
                    style = MaterialTheme.typography.bodyLarge,
                    color = MaterialTheme.colorScheme.onSurface,
                )
            }
        }
        // The spacer keeps 16dp of room below the last entry, or below the heading when neither
        // entry is drawn.
        Spacer(modifier = Modifier.height(16.dp))
    }
}
