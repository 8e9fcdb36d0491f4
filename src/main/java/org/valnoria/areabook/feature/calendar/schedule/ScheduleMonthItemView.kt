/*
 * Draws a tappable month header for a schedule list. It shows the full month name in the device's
 * locale, adds the year when it is not the current year, and shows a picture for the month on tall
 * screens. A coloured bar sits at the bottom. The date arrives wrapped in ImmutableLocalDate and
 * is unwrapped once, and only its month and year are read. Two private helpers map each Month to a
 * drawable and to a theme colour; the colour helper reads a composition local, so it can run only
 * during composition.
 */
package org.valnoria.areabook.feature.calendar.schedule

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import java.time.LocalDate
import java.time.Month
import java.time.format.TextStyle
import java.util.Locale
import org.valnoria.areabook.core.ui.date.ImmutableLocalDate
import org.valnoria.areabook.core.ui.theme.LocalExtendedColorScheme
import org.valnoria.areabook.feature.calendar.R

/**
 * The caller's modifier comes first, and the bottom padding is added before clickable, so the 20dp
 * gap under the bar is outside the tappable area.
 */
@Composable
internal fun ScheduleMonthItemView(
    immutableMonthDate: ImmutableLocalDate,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The day of the month is never read, so any date in a given month produces the same header.
    val monthDate = immutableMonthDate.value

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .padding(bottom = 20.dp)
            .clickable(onClick = { onClick() }),
    ) {
        // Both texts use alignByBaseline, so the smaller year sits on the same baseline as the
        // larger month name rather than at the top of the row.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            modifier = Modifier.padding(start = 15.dp, end = 15.dp, bottom = 20.dp),
        ) {
            // The name comes from the JVM default locale on each recomposition, not from string
            // resources; MARCH gives "March" under an English locale.
            val monthName = monthDate.month.getDisplayName(TextStyle.FULL, Locale.getDefault())
            Text(
                text = monthName,
                modifier = Modifier
                    .alignByBaseline(),
                style = MaterialTheme.typography.headlineMedium.copy(
                    fontWeight = FontWeight.Light,
                ),
            )
            // This compares against the system clock's year at composition time, so a month from
            // another year shows its year number and a current-year month shows its name alone.
            if (monthDate.year != LocalDate.now().year) {
                Text(
                    text = monthDate.year.toString(),
                    modifier = Modifier
                        .padding(start = 12.dp)
                        .alignByBaseline(),
                    style = MaterialTheme.typography.titleLarge.copy(
                        fontWeight = FontWeight.Light,
                    ),
                )
            }
        }

        // Month image, shown only on tall enough screens
        if (LocalConfiguration.current.screenHeightDp >= 600) {
            // The drawable is fixed per month by getMonthDrawableResId, so every header for the
            // same month shows the same picture.
            val image = painterResource(
                id = getMonthDrawableResId(monthDate.month),
            )
            // The dimming follows the system dark setting rather than any in-app theme choice:
            // alpha 0.8 softens the image in dark mode and 1 keeps it opaque.
            val darkTheme = isSystemInDarkTheme()
            val alpha = if (darkTheme) 0.8f else 1f
            // Because contentDescription is null, accessibility services treat the picture as
            // decorative.
            Image(
                painter = image,
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillWidth,
                alpha = alpha,
            )
        }

        // Indicator line
        Box(
            modifier = Modifier
                .height(6.dp)
                .fillMaxWidth()
                .background(
                    color = getMonthLineColor(monthDate.month),
                    shape = RectangleShape,
                )
        )
    }
}

/**
 * The when covers all twelve Month values, so it needs no else branch, and changing a month's
 * picture means editing this table.
 */
private fun getMonthDrawableResId(month: Month): Int {
    return when (month) {
        Month.JANUARY -> R.drawable.john_baptizes_jesus
        Month.FEBRUARY -> R.drawable.john_commandment_love
        Month.MARCH -> R.drawable.jesus_pilate
        Month.APRIL -> R.drawable.jesus_tomb_mary
        Month.MAY -> R.drawable.matthew_seek_kingdom
        Month.JUNE -> R.drawable.woman_taken_in_adultery
        Month.JULY -> R.drawable.jesus_disciples_loaves_fishes
        Month.AUGUST -> R.drawable.jesus_healing_blind_man
        Month.SEPTEMBER -> R.drawable.jesus_christ_teaching_sermon_mount
        Month.OCTOBER -> R.drawable.jesus_heals_woman
        Month.NOVEMBER -> R.drawable.jesus_teaching_apostles_friends
        Month.DECEMBER -> R.drawable.nativity_mary_joseph_bethlehem
    }
}

/**
 * This is composable because it reads LocalExtendedColorScheme. Five colours repeat in a fixed
 * cycle: January, June and November all get nurture. Most entries take a .color property, but
 * tipsHighlight is used directly as the Color.
 */
@Composable
private fun getMonthLineColor(month: Month): Color {
    return when (month) {
        Month.JANUARY -> LocalExtendedColorScheme.current.nurture.color
        Month.FEBRUARY -> LocalExtendedColorScheme.current.info.color
        Month.MARCH -> LocalExtendedColorScheme.current.tipsHighlight
        Month.APRIL -> LocalExtendedColorScheme.current.teaching.color
        Month.MAY -> LocalExtendedColorScheme.current.success.color
        Month.JUNE -> LocalExtendedColorScheme.current.nurture.color
        Month.JULY -> LocalExtendedColorScheme.current.info.color
        Month.AUGUST -> LocalExtendedColorScheme.current.tipsHighlight
        Month.SEPTEMBER -> LocalExtendedColorScheme.current.teaching.color
        Month.OCTOBER -> LocalExtendedColorScheme.current.success.color
        Month.NOVEMBER -> LocalExtendedColorScheme.current.nurture.color
        Month.DECEMBER -> LocalExtendedColorScheme.current.info.color
    }
}
