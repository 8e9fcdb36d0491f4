/*
 * Renders a timeline entry for a member referral as a vertical column: a header with the referral
 * type's icon and display name, followed by up to three optional rows drawn from the referred
 * person and the timeline item. The name row with its avatar appears only when a person is given
 * and their full name is not blank. The organization line needs a person whose loaded household
 * has a loaded church unit with a non-blank org name. The notes row appears whenever the item
 * carries a note. The function keeps no state and reads everything from its parameters.
 */
package org.valnoria.areabook.core.person.timeline.referraltimelineitems

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Note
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
import org.valnoria.areabook.core.data.dto.people.PersonReferralType
import org.valnoria.areabook.core.data.dto.people.ReferralTimelineItem
import org.valnoria.areabook.core.person.timeline.R
import org.valnoria.areabook.core.ui.common.Avatar
import org.valnoria.areabook.core.ui.extensions.getFullName
import org.valnoria.areabook.core.ui.referrals.getDisplayName
import org.valnoria.areabook.core.ui.referrals.getIconResId
import org.valnoria.areabook.database.entities.MemberPhoto
import org.valnoria.areabook.database.entities.Person

/**
 * Both person and photo may be null; a null person hides the name and organization rows, while
 * photo only supplies the avatar's encoded thumbnail.
 */
@Composable
fun MemberReferralTimelineItem(item: ReferralTimelineItem, referralType: PersonReferralType, person: Person?, photo: MemberPhoto?) {

    val iconResId = referralType.getIconResId()
    val referralTypeName = referralType.getDisplayName(null)

    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Color.Unspecified draws the drawable in its own colors with no tint, and the null
            // description marks the icon as decorative next to the type name.
            Icon(
                painter = painterResource(iconResId),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = Color.Unspecified
            )

            Text(
                modifier = Modifier.padding(start = 8.dp),
                text = referralTypeName,
                style = MaterialTheme.typography.titleMedium
            )
        }

        // A full name that is empty or only whitespace skips this whole row, so the avatar never
        // appears without a name beside it.
        person?.getFullName()?.takeIf { !it.isBlank() }?.let { fullName ->
            Row(
                modifier = Modifier.padding(top = 4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Avatar(
                    encodedPhoto = photo?.thumbnail,
                    size = 24.dp
                )

                Text(
                    modifier = Modifier.padding(start = 4.dp),
                    text = fullName,
                    style = MaterialTheme.typography.labelLarge
                )
            }
        }

        // A null at any step from household to church unit, or a blank org name, omits this line,
        // and long names are cut to one line with an ellipsis.
        person?.loadedHousehold?.loadedChurchUnit?.orgName
            ?.takeIf { it.isNotBlank() }
            ?.let { orgName ->
                Text(
                    modifier = Modifier.padding(top = 8.dp),
                    text = orgName,
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }

        // Any non-null note shows this row, even an empty one, yet the note's text is never
        // displayed, only the fixed label below.
        item.note?.let { note ->
            Row(
                modifier = Modifier.padding(top = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    modifier = Modifier.padding(end = 4.dp),
                    imageVector = Icons.Default.Note,
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.onSurface
                )

                Text(
                    text = stringResource(R.string.contains_notes),
                    style = MaterialTheme.typography.labelLarge
                )
            }
        }
    }
}
