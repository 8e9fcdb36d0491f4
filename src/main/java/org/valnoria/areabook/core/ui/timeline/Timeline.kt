/*
 * Draws a vertical timeline in which each item becomes a row holding a date column, a line segment
 * with a dot, and a card with a left-pointing arrow. Timeline walks the list in order and gets
 * each date from the caller's function. It passes the previous item's date along so that a
 * repeated date is hidden, and it flags the first and last rows so the line begins and ends at
 * their dots. TimelineItem sizes each row to its intrinsic minimum height, which gives the line
 * canvas a finite height to fill.
 */
package org.valnoria.areabook.core.ui.timeline

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.time.LocalDate
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import org.valnoria.areabook.core.data.dto.ThemeColorType
import org.valnoria.areabook.core.extensions.formatShortMonth
import org.valnoria.areabook.core.ui.theme.AppTheme
import org.valnoria.areabook.core.ui.util.sideGutter

/**
 * Shows the uppercased short month above the day number, in a fixed 44dp column.
 */
@Composable
private fun ItemDate(date: LocalDate, previousDate: LocalDate?) {
    // A date equal to the previous row's date is made fully transparent rather than removed, so it
    // keeps its width and the line stays aligned. With dates yesterday, yesterday, today, only the
    // second row's date is hidden.
    Column(
        modifier = Modifier
            .padding(end = 8.dp)
            .width(44.dp).alpha(if (previousDate != date) 1f else 0f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = date.formatShortMonth().uppercase(Locale.getDefault()),
            modifier = Modifier.padding(bottom = 1.dp),
            style = MaterialTheme.typography.bodySmall.copy(fontSize = 14.sp)
        )
        Text(
            text = date.dayOfMonth.toString(),
            style = MaterialTheme.typography.headlineSmall.copy(fontWeight = FontWeight.Light)
        )
    }
}

/**
 * Overlays a vertical line segment and an 8dp dot for one row.
 */
@Composable
private fun ItemLineAndDot(isFirst: Boolean, isLast: Boolean, solidLine: Boolean) {
    val outlineColor = MaterialTheme.colorScheme.outline
    // Dashed line by default: 10px drawn, then 5px gap.
    val pathEffect = if (solidLine) null else PathEffect.dashPathEffect(floatArrayOf(10f, 5f))

    // The dot's top sits 13dp down, so the first row's line starts at 14dp, under the dot, and the
    // last row's line stops 14dp down at the dot. isFirst is checked first, so a one-item list
    // draws from the dot to the bottom of the row.
    val lineModifier = when {
        isFirst -> Modifier
            .padding(top = 14.dp)
            .fillMaxHeight(1f)
        isLast -> Modifier
            .height(14.dp)
        else -> Modifier
            .fillMaxHeight(1f)
    }

    Box {
        // The line is drawn at x = 0 of a 7dp canvas with a 5px stroke. Its length comes from the
        // modifier chosen above.
        Canvas(modifier = lineModifier.width(width = 7.dp), onDraw = {
            drawLine(
                start = Offset(x = 0f, y = 0f),
                end = Offset(x = 0f, y = size.height),
                color = outlineColor,
                strokeWidth = 5f,
                pathEffect = pathEffect
            )
        })

        // Shifting the 8dp dot 4dp left puts its centre on x = 0, where the line is drawn.
        Column(
            modifier = Modifier.offset(x = (-4).dp, y = 13.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Box(
                modifier = Modifier
                    .background(
                        color = MaterialTheme.colorScheme.primary,
                        shape = CircleShape
                    )
                    .size(8.dp)
            )
        }
    }
}

/**
 * Renders items top to bottom. An empty list renders an empty Column.
 */
@Composable
fun <T> Timeline(items: List<T>, itemDate: (T) -> LocalDate, itemContent: @Composable (T) -> Unit, modifier: Modifier = Modifier, solidLine: Boolean = false) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Null for the first item, so the first date is always shown.
        var previousDate: LocalDate? = null
        for ((index, item) in items.withIndex()) {
            val date = itemDate(item)
            TimelineItem(index == 0, index == items.lastIndex, item, date, previousDate, itemContent, solidLine)
            previousDate = date
        }
    }
}

/**
 * One timeline row: date, line and dot, then the item's card.
 */
@Composable
fun <T> TimelineItem(isFirst: Boolean, isLast: Boolean, item: T, date: LocalDate, previousDate: LocalDate?, itemContent: @Composable (T) -> Unit, solidLine: Boolean) {
    // IntrinsicSize.Min makes the row as tall as its tallest child needs, so the canvas's
    // fillMaxHeight spans the card's height.
    Row(
        modifier = Modifier.height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        ItemDate(date, previousDate)
        ItemLineAndDot(isFirst, isLast, solidLine)
        TimelineItemBox(item, itemContent, modifier = Modifier.padding(bottom = 4.dp))
    }
}

/**
 * Card holding one timeline item, with a pointer on its left side toward the timeline.
 */
@Composable
fun <T> TimelineItemBox(item: T, itemContent: @Composable (T) -> Unit, modifier: Modifier = Modifier, topOffset: Dp = 0.dp) {
    Box(
        modifier = modifier
    ) {
        // The 5dp start padding leaves room for the pointer. topOffset moves the card and both
        // pointer pieces down together.
        Card(
            modifier
                .padding(start = 5.dp, top = topOffset),
            shape = RoundedCornerShape(2.dp),
            colors = CardDefaults.cardColors(
                containerColor = MaterialTheme.colorScheme.surfaceContainer
            )
        ) {
            itemContent(item)
        }
        // Triangle with its tip at the middle of the left edge and its base on the right edge,
        // pointing toward the timeline.
        val shape = GenericShape { size, _ ->
            val middleHeight = size.height / 2
            moveTo(0f, middleHeight)
            lineTo(size.width, size.height)
            lineTo(size.width, 0f)
        }
        // First pointer piece, spanning 0–10dp horizontally, in the card's colour.
        Card(
            modifier = Modifier
                .offset(y = 11.dp + topOffset),
            shape = shape,
            colors = CardDefaults.cardColors(
                containerColor = MaterialTheme.colorScheme.surfaceContainer
            ),
        ) {
            // The 10dp size sets the triangle's bounds.
            Box(modifier = Modifier
                .size(10.dp, 10.dp)
                .padding(5.dp))
        }
        // Second pointer piece, 3dp right and 1dp higher, covering 3–13dp. It overlaps the card's
        // left edge, which begins at 5dp.
        Card(
            modifier = Modifier
                .offset(x = 3.dp, y = 10.dp + topOffset),
            shape = shape,
            colors = CardDefaults.cardColors(
                containerColor =  MaterialTheme.colorScheme.surfaceContainer
            ),
        ) {
            Box(modifier = Modifier
                .size(10.dp, 10.dp)
                .padding(5.dp))
        }
    }

}

/**
 * Sample data: the first two items share yesterday's date, so the second row hides its date; the
 * third is dated today.
 */
@Composable
private fun TimelinePreview() {
    val items = listOf("Test1", "Test2", "Test3")
    AppTheme(MutableStateFlow(ThemeColorType.Red)) {
        Surface() {
            Timeline(
                items, itemDate = {
                    if (it == "Test3") LocalDate.now() else LocalDate.now().minusDays(1)
                },
                itemContent = { it ->
                    Text(text = "Item$it")
                },
                modifier = Modifier.padding(sideGutter))
        }
    }
}
