/*
 * Draws one missionary-referral entry in a person's timeline as a Compose column. It has a header
 * with the referral type's icon and name, an optional sender row, an optional block holding the
 * subtitle and finding-source name, and a notes marker. Each optional section is chosen from the
 * nullable parameters at composition time, and no state is kept between recompositions.
 */
package org.valnoria.areabook.core.person.timeline.referraltimelineitems

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.Note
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

import org.valnoria.areabook.core.data.dto.people.NameAndTitle
import org.valnoria.areabook.core.data.dto.people.PersonReferralType
import org.valnoria.areabook.core.data.dto.people.ReferralTimelineItem
import org.valnoria.areabook.core.person.timeline.R
import org.valnoria.areabook.core.ui.common.Avatar
import org.valnoria.areabook.core.ui.extensions.localizedString
import org.valnoria.areabook.core.ui.extensions.getTitle
import org.valnoria.areabook.core.ui.referrals.getDisplayName
import org.valnoria.areabook.core.ui.referrals.getIconResId
import org.valnoria.areabook.database.entities.FindingSource
import org.valnoria.areabook.database.entities.MissionaryWithLoadedData
import org.valnoria.areabook.database.entities.SentBy

/**
 * From item only the note is read. Each of the sections below the header is hidden when its input
 * is null or blank, so every argument except item and referralType may be null.
 */
@Composable
fun MissionaryReferralTimelineItem(
    item: ReferralTimelineItem,
    referralType: PersonReferralType,
    subtitle: String?,
    showName: Boolean,
    source: FindingSource?,
    by: SentBy?,
    data: MissionaryWithLoadedData?
) {
    val iconResId = referralType.getIconResId()
    val displayName = referralType.getDisplayName(null)
    // A null sender, a null last name or a blank one (such as "  ") all give null, and that hides
    // the sender row. Otherwise the last name is paired with a title taken from the sender's
    // gender and then localized.
    val sentByName = by?.lastName?.ifBlank { null }?.let { NameAndTitle(it, by.gender.getTitle()).localizedString }
    val loadedMissionary = data?.missionary

    Column(
        modifier = Modifier
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // Color.Unspecified draws the referral icon in its own drawable colors instead of the
            // theme content color. The null description leaves the icon unannounced, since the
            // type name follows it.
            Icon(
                painter = painterResource(iconResId),
                modifier = Modifier.size(24.dp),
                tint = Color.Unspecified,
                contentDescription = null
            )
            Text(
                modifier = Modifier.padding(start = 4.dp),
                text = displayName,
                style = MaterialTheme.typography.titleMedium,
            )
        }

        if (sentByName != null) {
            Row(
                modifier = Modifier.padding(top = 4.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // The photo comes from data, not from by. So the avatar can get a null photo while
                // the sender's name is still shown.
                Avatar(
                    encodedPhoto = data?.loadedMissionaryPhotoThumbnail,
                    size = 24.dp,
                )
                Text(text = sentByName, modifier = Modifier.padding(start = 4.dp), style = MaterialTheme.typography.labelLarge)
            }
        }

        // The 8.dp gap is added only when at least one of the two texts below will render. These
        // conditions must stay identical to the ones at 103 and 112, or the gap will appear above
        // an empty block or vanish above real content.
        Column(
            modifier = Modifier.padding(
                top = if (
                    ((loadedMissionary?.areaId != null) && (subtitle != null))
                    || (!source?.name.isNullOrBlank() && showName)
                ) {
                    8.dp
                } else {
                    0.dp
                }
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // A non-null subtitle is not enough; the loaded missionary must also have an areaId,
            // so the subtitle is dropped when data is null.
            if ((loadedMissionary?.areaId != null) && (subtitle != null)) {
                Text(
                    text = subtitle,
                    color = MaterialTheme.colorScheme.onSurface,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
            if (!source?.name.isNullOrBlank() && showName) {
                // The non-null assertions hold because the condition above is false for a null
                // source or a null name.
                Text(
                    text = source!!.name!!,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }

        // The note's text is never shown here. Any non-null note, even an empty one, only adds a
        // generic "contains notes" label.
        item.note?.apply {
            Row(
                modifier = Modifier.padding(top = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Icon(
                    imageVector = Icons.AutoMirrored.Outlined.Note,
                    contentDescription = null,
                    modifier = Modifier.padding(end = 4.dp),
                    tint = MaterialTheme.colorScheme.onSurface,
                )
                Text(text = stringResource(R.string.contains_notes), style = MaterialTheme.typography.labelLarge)
            }
        }
    }
}
