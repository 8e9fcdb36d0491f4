/*
 * Draws one timeline card for a BYU Pathway referral. It shows a header with the referral type's
 * icon, a title and an optional program subtitle, wrapped in an onboarding tooltip. Below it may
 * come the first referred person with avatar and role, a notes marker and an additional-friends
 * marker. Everything comes in through parameters: the tooltip's visibility is the caller's flag,
 * and dismissal is only reported back through the hide callback. The private header picks its
 * subtitle from the item's finding source id.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package org.valnoria.areabook.core.person.timeline.referraltimelineitems

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Note
import org.valnoria.areabook.core.data.dto.people.FindingSourceType
import org.valnoria.areabook.core.data.dto.people.PersonReferralType
import org.valnoria.areabook.core.data.dto.people.ReferralTimelineItem
import org.valnoria.areabook.core.person.timeline.R
import org.valnoria.areabook.core.ui.common.Avatar
import org.valnoria.areabook.core.ui.common.OnboardingTooltipBox
import org.valnoria.areabook.core.ui.extensions.getFullName
import org.valnoria.areabook.core.ui.referrals.displayName
import org.valnoria.areabook.core.ui.referrals.getIconResId
import org.valnoria.areabook.database.entities.MemberPhoto
import org.valnoria.areabook.database.entities.Person

@Composable
fun ByuPathwayTimelineItem(
    item: ReferralTimelineItem,
    referralType: PersonReferralType,
    persons: List<Person>?,
    memberPhotos: List<MemberPhoto>?,
    showByuPathwayReferralTypeTip: Boolean,
    hideByuPathwayReferralTypeTip: () -> Unit,
) {
    // The icon comes from referralType, not from the item, and is resolved once here and handed to
    // the header.
    val iconResId = referralType.getIconResId()

    Column(
        modifier = Modifier
            .padding(16.dp)
    ) {
        // The tooltip shows while showByuPathwayReferralTypeTip is true. Dismissing it only
        // invokes hideByuPathwayReferralTypeTip, so the caller must change the flag for the
        // tooltip to go away.
        OnboardingTooltipBox(
            showTooltip = showByuPathwayReferralTypeTip,
            tooltipPadding = 4.dp,
            onDismiss = { hideByuPathwayReferralTypeTip() },
            tooltipContent = {
                Text(text = stringResource(R.string.view_your_byu_pathway_students_on_the_people_tab))
            },
        ) {
            ByuPathwayReferralHeader(iconResId, item)
        }

        // Only the first person is shown. A null or empty list yields null, and the whole person
        // row below is skipped.
        val person = persons?.firstOrNull()
        // The photo is matched to the person by cmisId. With no match or a null photo list this is
        // null, and Avatar receives a null thumbnail.
        val memberPhoto = person?.let {
            memberPhotos?.firstOrNull { photo -> photo.cmisId == person.cmisId }
        }

        person?.let {
            Row(
                modifier = Modifier.padding(top = 8.dp),
                verticalAlignment = Alignment.Top
            ) {
                // 24dp matches the header icon size, so the avatar lines up under it.
                Avatar(memberPhoto?.thumbnail, size = 24.dp)
                Column(
                    modifier = Modifier
                ) {
                    Text(
                        modifier = Modifier.padding(start = 8.dp),
                        text = person.getFullName(),
                        style = MaterialTheme.typography.labelLarge
                    )
                    // The role line is limited to one line and ellipsized, so a long role name
                    // cannot grow the card.
                    Text(
                        modifier = Modifier.padding(start = 8.dp),
                        text = person.loadedFellowshipperRoleType.displayName(),
                        style = MaterialTheme.typography.bodyMedium,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                }
            }
        }

        // Only whether a note exists matters here; its text is never shown. A non-null empty note
        // still shows the marker.
        item.note?.let {
            Row(
                modifier = Modifier.padding(top = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    modifier = Modifier
                        .padding(end = 4.dp),
                    imageVector = Icons.Default.Note,
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.onSurface,
                )
                Text(
                    text = stringResource(R.string.contains_notes),
                    style = MaterialTheme.typography.labelLarge,
                )
            }
        }
        // The first person already appears above, so this marker appears only when there are more.
        // For example, one person shows nothing, while three people show the marker.
        persons?.let {
            if (it.size > 1) {
                Row(
                    modifier = Modifier.padding(
                        top = when (item.note) {
                            null -> 16.dp
                            else -> 2.dp
                        }
                    ),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        modifier = Modifier
                            .padding(end = 4.dp),
                        painter = painterResource(R.drawable.ic_with_member_24dp),
                        contentDescription = null,
                        tint = MaterialTheme.colorScheme.onSurface,
                    )
                    Text(
                        text = stringResource(R.string.additional_friends),
                        style = MaterialTheme.typography.labelLarge,
                    )
                }
            }
        }

    }
}

/**
 * Lays out the icon beside a title column. The optional modifier applies only to the outer row.
 */
@Composable
private fun ByuPathwayReferralHeader(iconResId: Int, item: ReferralTimelineItem, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.Top
    ) {
        // Color.Unspecified keeps the drawable's own colors instead of tinting it with a single
        // color.
        Icon(
            painter = painterResource(iconResId),
            modifier = Modifier
                .size(24.dp),
            contentDescription = null,
            tint = Color.Unspecified,
        )
        Column(
            modifier = Modifier
                .padding(start = 8.dp),
        ) {
            Text(
                text = stringResource(R.string.byu_pathway_referral),
                style = MaterialTheme.typography.titleMedium,
            )
            // Subtitle naming the specific BYU Pathway program, if the finding source is one of them
            val descriptionResId = when (item.findingSourceId) {
                FindingSourceType.ByuPathwayConnect.findingSourceId -> R.string.pathway_connect
                FindingSourceType.ByuPathwayEnglishConnect.findingSourceId -> R.string.english_connect
                FindingSourceType.ByuPathwayOnlineDegree.findingSourceId -> R.string.online_degree
                else -> null
            }
            // If the finding source id matches none of the three program sources, only the title
            // is shown, with no subtitle.
            descriptionResId?.let {
                Text(
                    text = stringResource(descriptionResId),
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                )
            }
        }
    }
}
