/*
 * Draws a full-width block labelled with the event string at the calendar position of the given
 * time. The block's height is the smallest event height, and it uses the info container colours.
 * It marks where a new event would go.
 */
package org.valnoria.areabook.feature.calendar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import java.time.LocalTime
import org.valnoria.areabook.core.ui.theme.LocalExtendedColorScheme

@Composable
fun NewEventPlaceholder(
    time: LocalTime,
    modifier: Modifier = Modifier,
) {
    val calendarSettings = LocalCalendarSettings.current

    // Offset comes first, so the background and size are drawn at the shifted position. Padding
    // comes last, so it only insets the text within the fixed height.
    Box(
        Modifier
            .offset(y = calendarSettings.getCalendarTopMarginForTime(time))
            .background(LocalExtendedColorScheme.current.info.colorContainer, RectangleShape)
            .fillMaxWidth()
            .height(calendarSettings.smallestEventHeight)
            .padding(start = 8.dp),
        contentAlignment = Alignment.CenterStart,
    ) {
        // The caller's modifier applies to this text only, not to the Box. Passing a modifier
        // therefore cannot move or resize the placeholder block.
        Text(
            stringResource(R.string.event),
            modifier = modifier,
            style = MaterialTheme.typography.bodySmall,
            color = LocalExtendedColorScheme.current.info.onColorContainer,
        )
    }
}
