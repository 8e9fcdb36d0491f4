/*
 * Shows the bottom sheet for a BYU Pathway referral timeline item. A header shows the referral
 * type's icon, a fixed title and, when the item's finding source id matches one of three program
 * types, a subtitle. Next come the first person from the view model's sentByAndFellowshippersFlow,
 * the item's note, and any further people under an additional-friends heading. Each person gets an
 * avatar and name header, action buttons and contact details, and every click or dismissal goes
 * back to the same PersonTimelineViewModel, which also supplies the photos and the tooltip flag
 * through flows.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package org.valnoria.areabook.core.person.timeline.bottomsheet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
import org.valnoria.areabook.core.data.dto.people.FindingSourceType
import org.valnoria.areabook.core.data.dto.people.PersonReferralType
import org.valnoria.areabook.core.data.dto.people.ReferralTimelineItem
import org.valnoria.areabook.core.extensions.toFormattedPhoneNumber
import org.valnoria.areabook.core.person.timeline.PersonTimelineViewModel
import org.valnoria.areabook.core.person.timeline.R
import org.valnoria.areabook.core.ui.common.Avatar
import androidx.compose.material3.PlainTooltip
import org.valnoria.areabook.core.ui.common.OnboardingTooltipBox
import org.valnoria.areabook.core.data.extensions.fullName
import org.valnoria.areabook.core.ui.referrals.displayName
import org.valnoria.areabook.core.ui.referrals.getIconResId
import org.valnoria.areabook.core.ui.util.sideGutter
import org.valnoria.areabook.database.entities.MemberPhoto
import org.valnoria.areabook.database.entities.Person

@Composable
fun ByuPathwayReferralBottomSheet(item: ReferralTimelineItem, referralType: PersonReferralType, viewModel: PersonTimelineViewModel) {

    // The whole sheet scrolls vertically, so a long note or many people stay reachable inside the
    // sheet, with side gutters and bottom spacing applied around the content.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(horizontal = sideGutter)
            .padding(bottom = 16.dp)
    ) {

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Color.Unspecified keeps the drawable's own colours instead of tinting it, and the
            // null content description marks the icon as decorative next to the title text.
            Icon(
                painter = painterResource(id = referralType.getIconResId()),
                contentDescription = null,
                modifier = Modifier.size(46.dp),
                tint = Color.Unspecified,
            )
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .padding(start = 8.dp),
            ) {

                Text(
                    text = stringResource(id = R.string.byu_pathway),
                    style = MaterialTheme.typography.titleLarge,
                )

                // A null findingSourceId, or any id other than the three Pathway program ids,
                // yields null, so no subtitle is shown.
                val subTextRes = item.findingSourceId?.let { findingSourceId ->
                    when (findingSourceId) {
                        FindingSourceType.ByuPathwayConnect.findingSourceId -> R.string.pathway_connect
                        FindingSourceType.ByuPathwayEnglishConnect.findingSourceId -> R.string.english_connect
                        FindingSourceType.ByuPathwayOnlineDegree.findingSourceId -> R.string.online_degree
                        else -> null
                    }
                }

                subTextRes?.let { subTextRes ->
                    Text(
                        text = stringResource(id = subTextRes),
                        style = MaterialTheme.typography.bodyMedium,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                    )
                }

            }
        }

        // Both flows are collected with lifecycle awareness and may hold null until loaded, which
        // is why every use below goes through a safe call.
        val sentByAndFellowshippers by viewModel.sentByAndFellowshippersFlow.collectAsStateWithLifecycle()
        val associatedMemberPhotos by viewModel.associatedMemberPhotosFlow.collectAsStateWithLifecycle()
        // The first entry is shown on its own with the onboarding tooltip, and a null or empty
        // list skips this block entirely.
        sentByAndFellowshippers?.firstOrNull()?.let { person ->

            val hideAdditionalFriends by viewModel.hideByuPathwayAdditionalFriendsTipFlow.collectAsStateWithLifecycle()
            ByuPathwayFellowshipper(
                person = person,
                photo = associatedMemberPhotos?.find { photo -> photo.cmisId == person.cmisId },
                viewModel = viewModel,
                modifier = Modifier.padding(top = 16.dp),
                showAdditionalFriendsTip = !hideAdditionalFriends,
            )

        }

        // The notes block depends only on the note being non-null, so an empty note still shows
        // the Notes label.
        item.note?.let { note ->

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .padding(top = 16.dp),
            ) {

                Text(
                    text = stringResource(id = R.string.notes),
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

        // The divider and extra section appear only when the list holds two or more people. For
        // example, with three people the first is shown above and the other two are listed here.
        sentByAndFellowshippers?.let { sentByAndFellowshippers ->
            if (sentByAndFellowshippers.size > 1){

                HorizontalDivider(
                    modifier = Modifier.padding(vertical = 16.dp),
                )

                Text(
                    text = stringResource(id = R.string.additional_friends),
                    style = MaterialTheme.typography.titleMedium,
                )

                // These entries keep the default showAdditionalFriendsTip of false, so at most one
                // tooltip is shown, on the first person.
                sentByAndFellowshippers.drop(1)?.forEach { person ->
                    ByuPathwayFellowshipper(
                        person = person,
                        photo = associatedMemberPhotos?.find { photo -> photo.cmisId == person.cmisId },
                        modifier = Modifier.padding(vertical = 16.dp),
                        viewModel = viewModel,
                    )
                }
            }
        }

    }
}

/**
 * Lays out one person as a header inside the tooltip box, followed by action buttons and contact
 * info that all use the shared view model.
 */
@Composable
private fun ByuPathwayFellowshipper(
    person: Person,
    photo: MemberPhoto?,
    viewModel: PersonTimelineViewModel,
    modifier: Modifier = Modifier,
    showAdditionalFriendsTip: Boolean = false,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {

        // Dismissing forwards to hideByuPathwayAdditionalFriendsTip, and the sheet reads
        // hideByuPathwayAdditionalFriendsTipFlow to decide whether to pass true here.
        OnboardingTooltipBox(
            showAdditionalFriendsTip,
            tooltipPadding = 4.dp,
            onDismiss = viewModel::hideByuPathwayAdditionalFriendsTip,
            tooltipContent = {
                PlainTooltip {
                    Text("This section lists anyone else who may have informed you of a find. They may or may not have provided you with contact information.")
                }
            }
        ) {

            ByuPathwayPersonHeader(
                person = person,
                photo = photo,
                onClick = viewModel::onPersonClicked,
            )

        }


        // Because && binds tighter than ||, WhatsApp shows when the person has a phone number
        // equal to their WhatsApp number, or whenever whatsAppEnabledForAllPeople is set, even
        // with no phone number.
        ActionButtons(
            phoneNumber = person.phoneNumber,
            emailAddress = person.emailAddress,
            household = person.loadedHousehold,
            showWhatsApp = person.phoneNumber != null && person.whatsAppPhoneNumber == person.phoneNumber || viewModel.whatsAppEnabledForAllPeople,
            viewModel = viewModel,
        )

        // The phone number is formatted before display, and the address comes from the loaded
        // household, so it is null when no household is loaded.
        ContactInfo(
            person.phoneNumber.toFormattedPhoneNumber(),
            person.loadedHousehold?.address,
            person.emailAddress,
            null,
            viewModel,
        )
    }
}

/**
 * A horizontal avatar and text row where a tap anywhere passes this person to onClick, which the
 * caller binds to onPersonClicked.
 */
@Composable
private fun ByuPathwayPersonHeader(person: Person, photo: MemberPhoto?, onClick: (Person) -> Unit, modifier: Modifier = Modifier) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .clickable(
                onClick = { onClick(person) }
            ),
    ) {

        // The encoded thumbnail is null when no matching photo was found.
        Avatar(
            encodedPhoto = photo?.thumbnail,
            size = 45.dp,
        )

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .padding(start = 8.dp),
        ) {

            Text(
                text = person.fullName,
                style = MaterialTheme.typography.titleMedium,
            )
            // The role label comes from displayName on the loaded fellowshipper role type, and
            // long labels are cut off with an ellipsis.
            Text(
                text = person.loadedFellowshipperRoleType.displayName(),
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                overflow = TextOverflow.Ellipsis,
            )

        }

    }
}
