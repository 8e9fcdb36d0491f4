/*
 * Renders one timeline entry for a referral that came through a member-driven ad campaign, as a
 * padded vertical stack. The first row always shows the referral type's icon and name. A second
 * row appears only when the campaign details yield a display name, and it adds the campaign icon
 * if one resolves. A final block shows the ad headline and ad text when either holds real content.
 * Every value is derived from the two parameters on each composition, with no state kept between
 * calls.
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
import org.valnoria.areabook.core.ui.referrals.getBomcomCampaignDisplayName
import org.valnoria.areabook.core.ui.referrals.getBomcomCampaignIconResId
import org.valnoria.areabook.core.ui.referrals.getDisplayName
import org.valnoria.areabook.core.ui.referrals.getIconResId
import org.valnoria.areabook.database.entities.AdCampaignDetails

/**
 * details may be null; then every value read through details is null, so only the referral type
 * row is drawn.
 */
@Composable
internal fun MemberDrivenInitiativeTimelineItem(
    referralType: PersonReferralType,
    details: AdCampaignDetails?
) {
    val personReferralIconResId = referralType.getIconResId()
    // getDisplayName receives null here; what that argument controls is decided inside that
    // helper.
    val personReferralDisplayName = referralType.getDisplayName(null)
    val campaignName = details?.getBomcomCampaignDisplayName()
    val campaignIcon = details?.getBomcomCampaignIconResId()
    
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier,
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // Color.Unspecified keeps the drawable's own colours instead of tinting it with the
            // current content colour; with contentDescription null, accessibility services
            // announce only the neighbouring Text.
            Icon(
                painter = painterResource(id = personReferralIconResId),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = Color.Unspecified,
            )

            Text(
                text = personReferralDisplayName,
                modifier = Modifier.padding(start = 4.dp),
                style = MaterialTheme.typography.titleMedium
            )
        }

        // The campaign row depends on the name alone, so an icon without a name is never drawn,
        // while a name without an icon is drawn as text only.
        if (campaignName != null) {
            Row(
                modifier = Modifier.padding(top = 4.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                if (campaignIcon != null) {
                    Icon(
                        painter = painterResource(id = campaignIcon),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                        tint = Color.Unspecified,
                    )
                }

                Text(
                    text = campaignName,
                    modifier = Modifier.padding(start = 4.dp),
                    style = MaterialTheme.typography.labelLarge
                )
            }
        }

        // "NOT SET" is a placeholder value and is treated as missing
        val headline = details?.headline?.takeIf { it.isNotBlank() && it.trim().uppercase() != "NOT SET" }
        // The check ignores case and surrounding spaces, so " not set " is hidden too, while an
        // empty or all-space string already fails isNotBlank.
        val adText = details?.adText?.takeIf { it.isNotBlank() && it.trim().uppercase() != "NOT SET" }

        // The wrapper column and its 8dp top padding are added only when at least one line will
        // show, so no empty gap appears.
        if (headline != null || adText != null) {
            Column(
                modifier = Modifier
                    .padding(top = 8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Each line is cut to one line with an ellipsis, so long ad copy never makes the
                // item taller.
                if (headline != null) {
                    Text(
                        text = headline,
                        color = MaterialTheme.colorScheme.onSurface,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        style = MaterialTheme.typography.bodyMedium

                    )
                }

                // The ad text uses onSurfaceVariant, so it renders with less emphasis than the
                // onSurface headline above it.
                if (adText != null) {
                    Text(
                        text = adText,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
            }
        }
    }
}
