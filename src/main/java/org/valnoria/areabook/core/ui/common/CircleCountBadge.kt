/*
 * Draws a count inside a filled circle, showing "99+" and a smaller font once the count passes 99.
 * The Box paints the circle as its background and sizes itself slightly larger than the requested
 * size. The Text is centred within that circle, and its style is derived per call from bodySmall.
 * The preview renders one badge inside AppTheme.
 */
package org.valnoria.areabook.core.ui.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.flow.MutableStateFlow
import org.valnoria.areabook.core.data.dto.ThemeColorType
import org.valnoria.areabook.core.ui.extensions.equalWidthAndHeight
import org.valnoria.areabook.core.ui.theme.AppTheme

@Composable
fun CircleCountBadge(
    count: Int,
    color: Color,
    size: Dp,
    modifier: Modifier = Modifier,
    fontSize: TextUnit = 12.sp,
    textColor: Color = MaterialTheme.colorScheme.contentColorFor(color)
) {
    // Background comes before size in the chain, so the circle fills the whole box; a requested
    // 25.dp gives a 28.dp circle.
    Box(
        modifier = modifier
            .background(color = color, shape = CircleShape)
            .size(size + 3.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // Any count of 100 or more becomes "99+", so the text is never longer than three
        // characters; 99 stays "99", and a negative count prints with its minus sign.
        val numberString = if (count > 99) {
            "99+"
        } else {
            count.toString()
        }

        val fontStyle = MaterialTheme.typography.bodySmall.copy(
            color = textColor,
            fontSize = if (count > 99) {
                // Set font small for when we're at max digits
                9.sp
            } else {
                fontSize
            },
            fontWeight = FontWeight.Bold,
            lineHeight = if (count > 99) {
                9.sp
            } else {
                fontSize
            },
        )

        // The 3.dp padding on each side matches the 3.dp added to the circle's size.
        Text(
            text = numberString,
            style = fontStyle,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .padding(3.dp)
                .equalWidthAndHeight()
                .align(Alignment.Center),
        )
    }
}

/**
 * Uses a fixed theme flow so the badge renders without app state.
 */
@Preview
@Composable
private fun CircleCountBadgePreview() = AppTheme(MutableStateFlow(ThemeColorType.Red)) {
    CircleCountBadge(
        count = 1,
        color = MaterialTheme.colorScheme.errorContainer,
        size = 25.dp
    )
}
