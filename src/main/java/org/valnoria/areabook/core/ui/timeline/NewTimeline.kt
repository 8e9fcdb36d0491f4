/*
 * Draws a vertical timeline in Compose. NewTimeline stacks one NewTimelineItem per list element in
 * a Column. Each item is a Row whose left box paints a dashed vertical line and a dot-and-tick
 * marker, while the right box shows the caller's content. Each item's top padding shifts both its
 * marker and its content, so the two stay aligned.
 */
package org.valnoria.areabook.core.ui.timeline

import android.graphics.DashPathEffect
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.toComposePathEffect
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.MutableStateFlow
import org.valnoria.areabook.core.data.dto.ThemeColorType
import org.valnoria.areabook.core.ui.theme.AppTheme
import org.valnoria.areabook.core.ui.util.sideGutter

@Composable
fun <T> NewTimeline(items: List<T>, itemContent: @Composable (T) -> Unit, lineOffset: Dp, modifier: Modifier = Modifier) {
    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        items.forEachIndexed { i, item ->
            val topPadding = (if (i == 0) 0.dp else 8.dp)
            NewTimelineItem(item, itemContent, topPadding, lineOffset)
        }
    }
}

@Composable
fun <T> NewTimelineItem(
    item: T,
    itemContent: @Composable (T) -> Unit,
    topPadding: Dp,
    lineOffset: Dp,
) {
    // IntrinsicSize.Max makes the row as tall as its tallest child, so the fillMaxHeight boxes on
    // the left stretch to the content's height and the dashed line spans the whole item.
    Row(modifier = Modifier
        .fillMaxWidth()
        .height(IntrinsicSize.Max),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        val lineColor = MaterialTheme.colorScheme.outline
        val markerColor = MaterialTheme.colorScheme.primary

        Box(modifier = Modifier.fillMaxHeight(), contentAlignment = Alignment.TopStart) {
            // Dashed vertical line running the full height of the item
            Box(modifier = Modifier
                .fillMaxHeight()
                .drawBehind {
                    // Intervals are in pixels: 9 drawn, then 10 skipped, starting at phase 0.
                    val pathEffect = DashPathEffect(floatArrayOf(9f, 10f), 0f).toComposePathEffect()
                    // The x position of 13.5 and the stroke width of 4 are raw pixels rather than
                    // dp, so unlike the 10.dp marker they do not scale with screen density.
                    drawLine(lineColor, start = Offset(13.5f, 0f), end = Offset(13.5f, size.height), strokeWidth = 4f, pathEffect = pathEffect)
                })
            // The offset moves only where the marker is drawn, not the layout, so it changes
            // neither the row's height nor its width. For example, lineOffset 24.dp on the second
            // item gives 24 + 8 = 32.dp.
            Row(modifier = Modifier.offset(y = lineOffset + topPadding),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically) {
                // A 10.dp dot followed by a 10.dp by 2.dp tick, centred vertically, pointing
                // toward the content.
                Box(modifier = Modifier
                    .background(markerColor, CircleShape)
                    .size(10.dp))
                Box(modifier = Modifier
                    .height(2.dp)
                    .width(10.dp)
                    .background(markerColor, RectangleShape))
            }
        }

        Box(modifier = Modifier.padding(top = topPadding), contentAlignment = Alignment.TopStart) {
            itemContent(item)
        }
    }
}

@Preview
@Composable
private fun NewTimelinePreview() {
    val items = listOf("Test1", "Test2", "Test3")
    AppTheme(MutableStateFlow(ThemeColorType.Red)) {
        Surface {
            // lineOffset of 24.dp places each marker 24.dp below the top of its item's text.
            NewTimeline(items = items, itemContent = {
                Text(text = it)
            }, lineOffset = 24.dp, modifier = Modifier.padding(sideGutter))
        }
    }
}
