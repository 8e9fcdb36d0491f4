/*
 * Renders one referral row in a Compose list: name, referral source, a relative date and, for some
 * viewed referrals, a badge. Whether the referral has been viewed drives the typography and text
 * colour of each text except the badge. The date text comes from the private helper below, which
 * reads the current date and so needs composition context for its string resources.
 */
package org.valnoria.areabook.core.ui.referrals

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemColors
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import java.time.LocalDate
import org.valnoria.areabook.core.data.dto.people.ListPerson
import org.valnoria.areabook.core.extensions.formatDateNoYear
import org.valnoria.areabook.core.extensions.formatShort
import org.valnoria.areabook.core.extensions.formatTime
import org.valnoria.areabook.core.extensions.toLocalDateTime
import org.valnoria.areabook.core.ui.R
import org.valnoria.areabook.core.ui.extensions.fullName
import org.valnoria.areabook.core.ui.extensions.referralSource
import org.valnoria.areabook.core.ui.extensions.referralViewed
import org.valnoria.areabook.core.ui.theme.LocalExtendedColorScheme

/**
 * Tapping anywhere on the row passes the same person back through onClick. The colors argument is
 * forwarded unchanged to ListItem.
 */
@Composable
fun ReferralListItem(
    person: ListPerson,
    onClick: (ListPerson) -> Unit,
    modifier: Modifier = Modifier,
    colors: ListItemColors = ListItemDefaults.colors(),
) {
    // Read once so that all three texts and the badge condition agree on the same viewed state.
    val referralViewed = person.referralViewed

    // Unviewed referrals get the stronger onSurface colour and larger styles below, so new items
    // stand out. Viewed ones fall back to the muted variant.
    val textColor = if (referralViewed) MaterialTheme.colorScheme.onSurfaceVariant else MaterialTheme.colorScheme.onSurface

    ListItem(
        modifier = modifier.clickable { onClick(person) },
        headlineContent = {
            Text(
                text = person.fullName,
                style = if (referralViewed) MaterialTheme.typography.bodyLarge else MaterialTheme.typography.titleMedium,
                color = textColor,
            )
        },
        supportingContent = {
            Text(
                text = person.referralSource,
                style = if (referralViewed) MaterialTheme.typography.bodyMedium else MaterialTheme.typography.labelLarge,
                color = textColor,
            )
        },
        trailingContent = {
            Column(horizontalAlignment = Alignment.End) {
                // referralDate must be non-null here; the !! throws if a person without a referral
                // date reaches this row.
                Text(
                    text = getReferralDateText(person.referralDate!!),
                    color = textColor,
                )
                // Keeps a small gap between the date and the badge when the badge is shown.
                Spacer(modifier = Modifier.height(4.dp))
                // Badge for viewed referrals with no contact and no contact attempt yet
                if (person.referralContactDate == null && person.referralContactAttemptDate == null && referralViewed) {
                    // The background is drawn before padding, so the coloured rounded area
                    // includes the 8dp by 4dp inset around the label.
                    Box(
                        contentAlignment = Alignment.TopStart,
                        modifier = Modifier
                            .background(LocalExtendedColorScheme.current.teaching.color, RoundedCornerShape(2.dp))
                            .padding(horizontal = 8.dp, vertical = 4.dp)
                    ) {
                        Text(
                            text = stringResource(id = R.string.not_attempted),
                            color = LocalExtendedColorScheme.current.teaching.onColor,
                            fontWeight = FontWeight.Medium,
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                }
            }
        },
        colors = colors,
    )
}

/**
 * Turns the stored value into a local date-time and compares its date with today's date on the
 * device.
 */
@Composable
private fun getReferralDateText(dateTime: Long): String {
    val time = dateTime.toLocalDateTime()
    val date = time.toLocalDate()
    val dateToday = LocalDate.now()

    // Branch order matters: on the first day of a year, a value from the previous day still reads
    // as yesterday, because that check runs before the year comparison.
    return when {
        date == dateToday -> time.formatTime()
        date == dateToday.minusDays(1) -> stringResource(id = R.string.yesterday)
        // Older dates in the current year use the context-aware no-year format. Anything from an
        // earlier year falls to formatShort.
        time.year == dateToday.year -> date.formatDateNoYear(LocalContext.current)
        else -> date.formatShort()
    }
}
