/*
 * Draws a horizontal bar split into a top-coloured part and a bottom-coloured part, sized in
 * proportion to a percentage. The first overload turns a pair of integer counts into that
 * percentage and hands it to the second overload, which lays out one or two weighted boxes in a
 * Row.
 */
package org.valnoria.areabook.core.ui.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import org.valnoria.areabook.core.data.dto.ThemeColorType
import org.valnoria.areabook.core.ui.theme.AppTheme

import kotlinx.coroutines.flow.MutableStateFlow

@Composable
fun ProgressionBar(
    color1: Color,
    color2: Color,
    valueTop: Int,
    valueBottom: Int,
    height: Dp,
    modifier: Modifier = Modifier
) {
    // Example: valueTop 3 and valueBottom 4 give 75f. Because valueTop is checked first, 0 of 0
    // gives 0f rather than 100f.
    ProgressionBar(
        topColor = color1,
        bottomColor = color2,
        // Share of valueTop in valueBottom as a percentage; full when valueBottom is zero
        topProgress = if (valueTop == 0) 0f else if (valueBottom == 0) 100f else valueTop.toFloat()/valueBottom * 100f,
        height = height,
        modifier = modifier
    )
}

@Composable
fun ProgressionBar(
    topColor: Color,
    bottomColor: Color,
    topProgress: Float,
    height: Dp,
    modifier: Modifier = Modifier
) {
    // The two weights sum to 100, so each box takes topProgress percent or the rest of the Row's
    // width.
    Row(modifier = modifier) {
        // Row weights must be positive, so a box is omitted rather than given a weight of zero. At
        // 0f only the bottom box shows.
        if (topProgress > 0f)
            Box(modifier = Modifier.height(height).background(topColor, RectangleShape).weight(topProgress))
        // Above 100, for example 125f from the preview's 10 of 8, only the top box is drawn and it
        // fills the whole bar.
        if (topProgress < 100f )
            Box(modifier = Modifier.height(height).background(bottomColor, RectangleShape).weight(100 - topProgress))
    }
}

@Preview
@Composable
private fun ProgressionBarPreview() {
    // The bar is wrapped in AppTheme with a fixed Red colour flow so that the colorScheme lookups
    // below resolve.
    AppTheme(MutableStateFlow(ThemeColorType.Red)) {
        ProgressionBar(
            color1 = MaterialTheme.colorScheme.primary,
            color2 = MaterialTheme.colorScheme.error,
            valueTop = 10,
            valueBottom = 8,
            height = 4.dp
        )
    }
}
