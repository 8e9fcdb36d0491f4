/*
 * Shows a drawable icon followed by a count in large text, with both tinted by the one color
 * passed in. A preview renders a sample inside the app theme.
 */
package org.valnoria.areabook.core.ui.person.progress

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.flow.MutableStateFlow
import org.valnoria.areabook.core.data.dto.ThemeColorType
import org.valnoria.areabook.core.ui.R
import org.valnoria.areabook.core.ui.theme.AppTheme

/**
 * The modifier parameter has no default, so every caller must pass one, even a plain Modifier.
 */
@Composable
fun SummaryStatusIconCount(
    @DrawableRes iconRes: Int,
    count: Int,
    color: Color,
    modifier: Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The tint filter recolors the drawable's pixels to the given color. Since
        // contentDescription is null, accessibility services skip the icon, and only the count
        // text is read.
        Image(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.padding(end = 8.dp),
            colorFilter = ColorFilter.tint(color),
        )
        // The count is printed with plain toString, with no grouping or clamping, so 1200 shows as
        // "1200" and -3 as "-3".
        Text(
            text = count.toString(),
            color = color,
            fontSize = 22.sp,
        )
    }

}

@Preview
@Composable
private fun SummaryStatusIconCountPreview() {
    // AppTheme takes a MutableStateFlow of ThemeColorType, so the preview wraps a fixed Red value
    // to supply a theme without any app state.
    AppTheme(MutableStateFlow(ThemeColorType.Red)) {
        SummaryStatusIconCount(
            iconRes = R.drawable.notes_icon,
            count = 12,
            color = MaterialTheme.colorScheme.primary,
            modifier = Modifier
        )

    }
}
