/*
 * Draws one sacrament attendance entry as a checkmark icon stacked above its short date, centred
 * in a column. A filled, success-tinted icon marks attendance and an unselected, onSurface-tinted
 * one marks absence. When clickable is true, tapping the column passes this same attendance object
 * back through onAttendanceClicked.
 */
package org.valnoria.areabook.core.ui.person.progress

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import org.valnoria.areabook.core.data.dto.event.SacramentAttendanceInfo
import org.valnoria.areabook.core.extensions.formatDateNoYear
import org.valnoria.areabook.core.ui.R
import org.valnoria.areabook.core.ui.extensions.noRippleClickable
import org.valnoria.areabook.core.ui.theme.LocalExtendedColorScheme

/**
 * The modifier parameter is applied to the icon, not the column, so passing a custom one replaces
 * the default horizontal icon padding.
 */
@Composable
fun AttendanceItem(
    attendance: SacramentAttendanceInfo,
    clickable: Boolean,
    onAttendanceClicked: (SacramentAttendanceInfo) -> Unit,
    modifier: Modifier = Modifier.padding(horizontal = 15.dp),
) {
    // The date formatter needs a Context, read here from the composition.
    val context = LocalContext.current
    // Padding is chained after the click modifier, so the tappable area includes the vertical
    // padding.
    Column(
        modifier = (if (clickable) Modifier.noRippleClickable { onAttendanceClicked(attendance) } else Modifier)
            .padding(top = 10.dp, bottom = 7.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Only the icon tint uses this colour; the date text keeps its default colour.
        val attendedTextColor = if (attendance.isAttended) LocalExtendedColorScheme.current.success.color else MaterialTheme.colorScheme.onSurface
        Icon(
            painter = painterResource(
                if (attendance.isAttended) R.drawable.ic_lds_checkmark_circle_selected_filled_24dp
                else R.drawable.ic_lds_checkmark_circle_unselected_24dp
            ),
            contentDescription = null,
            modifier = modifier,
            tint = attendedTextColor
        )
        Text(
            text = attendance.dateAttended.formatDateNoYear(context),
            style = MaterialTheme.typography.bodySmall
        )
    }
}
