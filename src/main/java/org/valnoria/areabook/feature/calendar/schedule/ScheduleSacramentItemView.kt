/*
 * Renders one sacrament-attendance entry in the calendar schedule: a day column on the left, then
 * a clickable block made of a thin colored stripe and a tinted panel holding a fixed label. Colors
 * come from ColorSettingsService using the current Android context. The label's text color is
 * chosen for the panel background from the theme's onSurface and inverseOnSurface. Taps on the day
 * column report the item's startDate through onDayClicked, and taps on the block report its
 * attendanceDate through onItemClicked.
 */
package org.valnoria.areabook.feature.calendar.schedule

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.time.LocalDate
import org.valnoria.areabook.core.ui.color.ColorSettingsService
import org.valnoria.areabook.core.ui.date.toImmutable
import org.valnoria.areabook.feature.calendar.R

@Composable
fun ScheduleSacramentItemView(
    item: ScheduleItem.ScheduleSacramentItem,
    onDayClicked: (day: LocalDate) -> Unit,
    onItemClicked: (attendanceDate: LocalDate) -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .padding(start = 0.dp, top = 1.dp, end = 8.dp, bottom = 1.dp)
            .height(IntrinsicSize.Max),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        ScheduleItemDay(item.startDate.toImmutable(),
            showLabels = true,
            onDayClicked = onDayClicked)

        val context = LocalContext.current

        val sacramentAttendanceColor = ColorSettingsService.getSacramentAttendanceColor(context)
        val sacramentAttendanceBackgroundColor = ColorSettingsService.getSacramentAttendanceBackgroundColor(context)
        // The background and two theme candidates go to the service, which returns the text color
        // to draw on that background.
        val textColorForBackgroundColor = ColorSettingsService.getTextColorForBackgroundColor(
            sacramentAttendanceBackgroundColor,
            MaterialTheme.colorScheme.onSurface,
            MaterialTheme.colorScheme.inverseOnSurface,
        )

        // The click handler wraps both the stripe and the panel, so the whole block is one tap
        // target. It reports attendanceDate, a separate field from the startDate shown in the day
        // column.
        Row(
            modifier = modifier
                .clickable {
                    onItemClicked(item.attendanceDate)
                }
                .fillMaxHeight(1f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The 7dp stripe rounds only its left corners, so its right edge meets the
            // square-cornered panel flush.
            Box(
                Modifier
                    .background(
                        color = sacramentAttendanceColor,
                        shape = RoundedCornerShape(
                            topStart = 3.dp,
                            topEnd = 0.dp,
                            bottomEnd = 0.dp,
                            bottomStart = 3.dp,
                        )
                    )
                    .width(7.dp)
                    .fillMaxHeight(1f)
            )
            // fillMaxSize takes the remaining width and the full row height. Padding comes after
            // background, so the tint also covers the padded area.
            Row(
                modifier = Modifier
                    .background(
                        color = sacramentAttendanceBackgroundColor,
                        shape = RectangleShape,
                    )
                    .fillMaxSize()
                    .padding(horizontal = 16.dp, vertical = 10.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The label is always the same string resource; nothing from the item appears in
                // it.
                Text(
                    text = stringResource(id = R.string.sacrament_attendance),
                    modifier = Modifier
                        .padding(bottom = 1.dp),
                    color = textColorForBackgroundColor,
                    style = MaterialTheme.typography.bodySmall.copy(fontSize = 14.sp),
                    fontWeight = FontWeight.Medium,
                )
            }
        }
    }
}
