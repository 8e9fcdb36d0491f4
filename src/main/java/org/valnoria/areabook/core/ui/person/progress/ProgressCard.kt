/*
 * Draws a tappable, full-width row that pairs a 40dp circular percent indicator with a title and
 * caller-supplied content stacked under it. The caller sets the bottom padding and how the circle
 * aligns vertically against the text column. The start, top and end paddings are fixed. A tap
 * anywhere in the row calls onTap.
 */
package org.valnoria.areabook.core.ui.person.progress

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.valnoria.areabook.core.ui.common.CirclePercentProgress

@Composable
fun ProgressCard(
    title: String,
    rowVerticalAlignment: Alignment.Vertical,
    bottomPadding: Dp,
    percent: Float,
    modifier: Modifier = Modifier,
    onTap: () -> Unit,
    content: @Composable () -> Unit
) {
    // Because clickable comes before padding, the tap area covers the padded space as well as the
    // circle and text.
    Row(
        modifier = modifier
            .clickable { onTap() }
            .fillMaxWidth()
            .padding(
                start = 16.dp,
                top = 12.dp,
                end = 16.dp,
                bottom = bottomPadding,
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = rowVerticalAlignment
    ) {
        // Only exactly 0f gets the larger 16sp text. Any other value, such as 0.001f, 0.5f or
        // 100f, gets 11sp because the check is exact float equality.
        CirclePercentProgress(
            size = 40.dp,
            percent = percent,
            textSize = if (percent == 0f) 16.sp else 11.sp,
        )
        Column(
            modifier = Modifier.padding(start = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = title,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium
            )
            // The caller's content goes under the title in the same start-aligned, top-arranged
            // column, so it shares the 16dp gap from the circle.
            content()
        }
    }
}
