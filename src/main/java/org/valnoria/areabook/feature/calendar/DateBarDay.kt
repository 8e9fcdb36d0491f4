/*
 * Draws one clickable day cell with the short weekday name above the day-of-month number, and
 * passes the cell's LocalDate to onDayClicked when tapped. The fill comes from transparency, then
 * an explicit color, then the parity of the day's distance from today. A primary border marks the
 * selected date and a primary bar along the bottom marks today.
 */
package org.valnoria.areabook.feature.calendar

import android.view.Gravity
import android.widget.TextView
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale
import org.valnoria.areabook.core.extensions.daysBetween
import org.valnoria.areabook.core.extensions.isToday
import org.valnoria.areabook.core.ui.date.ImmutableLocalDate
import org.valnoria.areabook.core.ui.extensions.noRippleClickable

@Composable
fun DateBarDay(
    immutableDate: ImmutableLocalDate,
    selectedDate: ImmutableLocalDate?,
    onDayClicked: (LocalDate) -> Unit,
    modifier: Modifier = Modifier,
    backgroundColor: Color? = null,
    isTransparent: Boolean = false,
    isVisible: Boolean = true,
) {
    // Both wrappers are unwrapped so plain LocalDate equality drives the selection checks; a null
    // selectedDate never equals a date, so no border is drawn.
    val date = immutableDate.value
    val selectedDate = selectedDate?.value

    // Days alternate between two shades, counted from today
    val color = when {
        isTransparent -> Color.Transparent
        backgroundColor != null -> backgroundColor
        // Kotlin's remainder keeps the sign, so a date 2 days away gives 0 and surface, while 3 or
        // -3 days give 1 or -1 and fall to surfaceVariant.
        date.daysBetween(LocalDate.now()) % 2 == 0L -> MaterialTheme.colorScheme.surface
        else -> MaterialTheme.colorScheme.surfaceVariant
    }

    // When unselected the width is zero and the border color matches the fill, so nothing shows.
    val borderWidth = if (date == selectedDate) 2.dp else 0.dp
    val borderColor = if (date == selectedDate) MaterialTheme.colorScheme.primary else color

    // Text color follows the parity alone, even when isTransparent or backgroundColor override the
    // fill.
    val textColor = if (date.daysBetween(LocalDate.now()) % 2 == 0L) {
        MaterialTheme.colorScheme.onSurface
    } else {
        MaterialTheme.colorScheme.onSurfaceVariant
    }

    // IntrinsicSize.Min sizes the box to its content's narrowest width, which the today bar then
    // spans.
    Box(
        modifier = modifier
            .noRippleClickable { onDayClicked(date) }
            .border(borderWidth, borderColor, RectangleShape)
            .background(color, RectangleShape)
            .width(IntrinsicSize.Min),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            modifier = Modifier
                .padding(horizontal = 10.dp, vertical = 2.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                modifier = Modifier.alpha(if (isVisible) 1f else 0f),
                text = date.dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.getDefault()),
                color = textColor,
                maxLines = 1,
                style = MaterialTheme.typography.bodySmall.copy(fontWeight = FontWeight.Medium)
            )
            // The factory builds the TextView once; update reruns on recomposition, so a new date
            // or color reaches the existing view.
            AndroidView(
                modifier = Modifier.alpha(if (isVisible) 1f else 0f),
                factory = { context ->
                    TextView(
                        context,
                        null,
                        0,
                        org.valnoria.areabook.core.ui.R.style.text_standard_text_style
                    ).apply {
                        // Two ems of minimum width keep single-digit days from making the cell
                        // narrower.
                        minEms = 2
                        gravity = Gravity.CENTER
                    }
                },
                update = {
                    it.text = date.dayOfMonth.toString()
                    it.setTextColor(textColor.toArgb())
                }
            )
        }
        // Declared after the Column, so the bar is drawn on top of it at the bottom edge.
        if (date.isToday())
            Box(
                modifier = Modifier
                    .background(MaterialTheme.colorScheme.primary, RectangleShape)
                    .fillMaxWidth(1f)
                    .height(4.dp)
                    .align(Alignment.BottomCenter)
            )
    }
}
