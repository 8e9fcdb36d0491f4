/*
 * Draws one media referral entry in a person's timeline as a top-to-bottom stack: an
 * icon-and-title row based on the referral type, an optional campaign row, and an optional block
 * with the ad headline and ad text. The referral and campaign extension functions supply every
 * icon and label, and this composable only decides which rows appear. When details is null, only
 * the first row is drawn, because every other value then becomes null.
 */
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
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import org.valnoria.areabook.core.data.dto.people.PersonReferralType
import org.valnoria.areabook.core.data.dto.people.ReferralTimelineItem
import org.valnoria.areabook.core.data.dto.referrals.AdVendorType
import org.valnoria.areabook.core.ui.referrals.getBomcomCampaignDisplayName
import org.valnoria.areabook.core.ui.referrals.getBomcomCampaignIconResId
import org.valnoria.areabook.core.ui.referrals.getDisplayName
import org.valnoria.areabook.core.ui.referrals.getIconResId
import org.valnoria.areabook.database.entities.AdCampaignDetails

@Composable
fun MediaReferralTimelineItem(
    item: ReferralTimelineItem,
    referralType: PersonReferralType,
    isFromFindingSource: Boolean,
    details: AdCampaignDetails?,
) {
    // Both lookups get the item's findingSourceId and the isFromFindingSource flag. The icon
    // lookup also takes details, which may be null here.
    val iconId = referralType.getIconResId(details, item.findingSourceId, isFromFindingSource)
    // This is null when details or its adVendor is null. Otherwise AdVendorType.fromTypeString
    // parses the stored string, and the result is passed to getDisplayName.
    val vendorType = details?.adVendor?.let { AdVendorType.fromTypeString(it) }
    val displayName = referralType.getDisplayName(vendorType, item.findingSourceId, isFromFindingSource)
    // Both campaign values are null when details is null. The campaign row depends only on the
    // name, so an icon that has no name is never drawn.
    val bomcomCampaign = details?.getBomcomCampaignDisplayName()
    val bomcomCampaignIcon = details?.getBomcomCampaignIconResId()

    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Color.Unspecified keeps the drawable's own colours instead of tinting it with the
            // content colour. The title next to the icon carries the meaning, so the icon has no
            // content description.
            Icon(
                painter = painterResource(iconId),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = Color.Unspecified
            )

            Text(
                text = displayName,
                modifier = Modifier.padding(start = 4.dp),
                style = MaterialTheme.typography.titleMedium
            )
        }

        if (bomcomCampaign != null) {
            Row(
                modifier = Modifier.padding(top = 4.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // If there is no icon, the campaign name is still shown alone, with its 4.dp start
                // padding.
                if (bomcomCampaignIcon != null) {
                    Icon(
                        painter = painterResource(bomcomCampaignIcon),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                        tint = Color.Unspecified
                    )
                }

                Text(
                    text = bomcomCampaign,
                    modifier = Modifier.padding(start = 4.dp),
                    style = MaterialTheme.typography.labelLarge
                )
            }
        }

        // Blank values and the placeholder "NOT SET" are not shown
        val headline =
            if (!details?.headline.isNullOrBlank() && details?.headline?.trim()?.uppercase() != "NOT SET") {
                // The untrimmed original string is what gets displayed. Trim and uppercase are
                // used only for the comparison, so " not set " is hidden just like "NOT SET".
                details?.headline
            } else {
                null
            }

        val adText =
            if (!details?.adText.isNullOrBlank() && details?.adText?.trim()?.uppercase() != "NOT SET") {
                // This follows the same rule as the headline. For example, an adText of "Not Set"
                // becomes null here.
                details?.adText
            } else {
                null
            }

        // When both values are hidden, the whole block and its 8.dp top padding are skipped, so no
        // empty gap is left under the title rows.
        if (headline != null || adText != null) {
            Column(
                modifier = Modifier.padding(top = 8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                headline?.let {
                    Text(
                        text = it,
                        color = MaterialTheme.colorScheme.onSurface,
                        style = MaterialTheme.typography.bodyMedium,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
                // Ad text uses the lower-emphasis onSurfaceVariant colour, while the headline uses
                // onSurface. Both are cut to a single line and end with an ellipsis.
                adText?.let {
                    Text(
                        text = it,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodyMedium,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }
        }
    }
}
