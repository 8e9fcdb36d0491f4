/*
 * Draws one timeline entry for a local unit activity referral as a padded Compose column with up
 * to four stacked sections: a header with the referral type's icon and name, a person row with
 * avatar and callings, the activity and unit names, and a notes marker. The header always renders.
 * Each later section appears only when its inputs are present, so callers can pass null for data
 * not yet loaded. Nothing is remembered between recompositions; the output depends only on the
 * parameters.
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
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import org.valnoria.areabook.core.data.dto.people.PersonReferralType
import org.valnoria.areabook.core.data.dto.people.ReferralTimelineItem
import org.valnoria.areabook.core.person.timeline.R
import org.valnoria.areabook.core.ui.common.Avatar
import org.valnoria.areabook.core.ui.referrals.getDisplayName
import org.valnoria.areabook.core.ui.referrals.getIconResId
import org.valnoria.areabook.database.entities.Calling
import org.valnoria.areabook.database.entities.LocalUnitActivityWithLoadedData

/**
 * Only the note of item is read here; each nullable parameter hides its section when absent rather
 * than failing.
 */
@Composable
internal fun LocalUnitActivityTimelineItem(
    item: ReferralTimelineItem,
    referralType: PersonReferralType,
    data: LocalUnitActivityWithLoadedData?,
    personName: String?,
    photoUrl: String?,
    callings: List<Calling>?,
) {
    val iconResId = referralType.getIconResId()
    // The display name is requested with a null argument, so the header text depends only on
    // referralType.
    val displayName = referralType.getDisplayName(null)

    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Color.Unspecified draws the drawable in its own colors, and the null description
            // marks it decorative since the title text sits beside it.
            Icon(
                painter = painterResource(id = iconResId),
                modifier = Modifier.size(24.dp),
                contentDescription = null,
                tint = Color.Unspecified
            )
            Text(
                modifier = Modifier.padding(start = 8.dp),
                text = displayName,
                style = MaterialTheme.typography.titleMedium
            )
        }

        // The person row needs a non-blank name; a photoUrl or callings list without a name shows
        // nothing.
        if (!personName.isNullOrBlank()) {
            Row(
                modifier = Modifier.padding(top = 4.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Avatar(encodedPhoto = photoUrl, size = 24.dp)
                if (!callings.isNullOrEmpty()) {
                    // Sorting by positionId fixes the order, and mapNotNull drops callings with no
                    // positionName; positionIds 7 and 3 named A and B yield the list B, A.
                    val callingNames = callings.sortedBy { it.positionId }
                        .mapNotNull { it.positionName }
                    // The count picks the plural form and the joined text fills it, so B, A gives
                    // quantity 2 with argument "B, A"; if every name was null, quantity is 0 with
                    // an empty string.
                    val bestCalling = pluralStringResource(R.plurals.calling_names, callingNames.size, callingNames.joinToString(", "))
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            modifier = Modifier.padding(start = 8.dp),
                            text = personName,
                            style = MaterialTheme.typography.titleMedium
                        )
                        Text(
                            modifier = Modifier.padding(start = 8.dp),
                            text = bestCalling,
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }
                } else {
                    // With no callings the name stands alone in labelLarge rather than the
                    // titleMedium used above a callings line.
                    Text(
                        modifier = Modifier.padding(start = 8.dp),
                        text = personName,
                        style = MaterialTheme.typography.labelLarge
                    )
                }
            }
        }

        // Both the activity name and the church unit name must be non-blank, so if either is
        // missing neither line appears; the !! assertions below depend on this check.
        if (!data?.localUnitActivity?.name.isNullOrBlank() && !data?.churchUnitName.isNullOrBlank()) {
            Column(
                modifier = Modifier.padding(top = 8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Long names are cut to one line with an ellipsis so the entry keeps a fixed
                // height.
                Text(
                    text = data?.localUnitActivity?.name!!,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodyMedium
                )
                Text(
                    text = data?.churchUnitName!!,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }

        // Only null hides the marker, so an empty note still shows it, and the row shows a fixed
        // label rather than the note text.
        if (item.note != null) {
            Row(
                modifier = Modifier.padding(top = 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(Icons.Default.Note, null, modifier = Modifier.padding(end = 4.dp), tint = MaterialTheme.colorScheme.onSurface)
                Text(text = stringResource(R.string.contains_notes), style = MaterialTheme.typography.labelLarge)
            }
        }

    }
}
