/*
 * Draws a small filled triangle on a Canvas, pointing right, as the marker for the current time on
 * the calendar. It defaults to 6 by 11 dp in the theme's primary color, and callers can override
 * either.
 */
package org.valnoria.areabook.feature.calendar

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.MutableStateFlow
import org.valnoria.areabook.core.data.dto.ThemeColorType
import org.valnoria.areabook.core.ui.theme.AppTheme

@Composable
fun CalendarCurrentTimeTriangle(
    modifier: Modifier = Modifier.size(6.dp, 11.dp),
    color: Color = MaterialTheme.colorScheme.primary
) {
    Canvas(modifier = Modifier.then(modifier)) {
        val trianglePath = Path().apply {
            moveTo(0f, 0f)
            // The tip sits at the midpoint of the right edge. At the default size that is 6 dp
            // across and 5.5 dp down, measured in pixels, so the marker points right.
            lineTo(size.width, size.height / 2)
            lineTo(0f, size.height)
            close()
        }

        drawPath(
            path = trianglePath,
            color = color
        )
    }
}

/**
 * Shows the triangle at its defaults inside AppTheme, which is given a fixed ThemeColorType.Red
 * flow.
 */
@Preview
@Composable
private fun Preview() {
    AppTheme(MutableStateFlow(ThemeColorType.Red)) {
        CalendarCurrentTimeTriangle()
    }
}
