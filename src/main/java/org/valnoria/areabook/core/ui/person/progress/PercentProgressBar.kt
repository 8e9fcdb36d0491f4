/*
 * Draws a thin percentage bar and, beneath it, a small black badge with an upward pointer that
 * shows the rounded percent. Both rows split their width with Row weights: one part weighted by
 * percent and the rest by 100 minus percent, so the badge slides along with the end of the fill.
 * Percent is read on a 0 to 100 scale, not 0 to 1. A private preview renders five sample values
 * inside the app theme.
 */
package org.valnoria.areabook.core.ui.person.progress

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.math.roundToInt
import org.valnoria.areabook.core.data.dto.ThemeColorType
import org.valnoria.areabook.core.ui.theme.AppTheme

@Composable
fun PercentProgressBar(
    progressColor: Color,
    backgroundColor: Color,
    percent: Float
) {
    Column {
        Row(modifier = Modifier
            .padding(
                start = 16.dp,
                top = 16.dp,
                end = 16.dp
            )
            .background(backgroundColor, RoundedCornerShape(4.dp))) {
            // The fill box is left out at 0 because Compose rejects a weight that is not positive.
            // For example, 36.4 gives weights 36.4 and 63.6, so the fill covers 36.4% of the
            // padded row.
            if (percent > 0) {
                Box(modifier = Modifier
                    .height(4.dp)
                    .background(progressColor, RoundedCornerShape(4.dp))
                    .weight(percent)
                )
            }
            // At 100 the transparent remainder would get weight 0, so it is dropped and the fill
            // alone spans the row.
            if (percent < 100) {
                Box(modifier = Modifier
                    .height(4.dp)
                    .background(Color.Transparent, RectangleShape)
                    .weight(100f - percent)
                )
            }
        }

        // The badge sits in its own row below the bar, using the same weight split, so it lines up
        // with the fill's end.
        PercentToolTip(percent)
    }
}

/**
 * Covers both edge cases, 0 and 100, where one weighted box is omitted, plus values in between.
 */
@Composable
private fun PercentProgressBarPreview() = AppTheme(MutableStateFlow(ThemeColorType.Red)) {
    Surface {
        Column {
            PercentProgressBar(
                progressColor = MaterialTheme.colorScheme.primary,
                backgroundColor = MaterialTheme.colorScheme.surface,
                percent = 0f
            )

            PercentProgressBar(
                progressColor = MaterialTheme.colorScheme.primary,
                backgroundColor = MaterialTheme.colorScheme.surface,
                percent = 1f
            )

            PercentProgressBar(
                progressColor = MaterialTheme.colorScheme.primary,
                backgroundColor = MaterialTheme.colorScheme.surface,
                percent = 36.4f
            )

            PercentProgressBar(
                progressColor = MaterialTheme.colorScheme.primary,
                backgroundColor = MaterialTheme.colorScheme.surface,
                percent = 66.6f
            )

            PercentProgressBar(
                progressColor = MaterialTheme.colorScheme.primary,
                backgroundColor = MaterialTheme.colorScheme.surface,
                percent = 100f
            )
        }
    }
}

/**
 * Centres a 32 by 18 dp badge between two spacers weighted percent and 100 minus percent. At 0 the
 * left spacer is absent and the badge sits at the left edge. At 100 the right spacer is absent and
 * it sits at the right edge.
 */
@Composable
private fun PercentToolTip(percent: Float) {
    Row(modifier = Modifier
            .padding(top = 6.dp)
    ) {
        if (percent > 0) {
            Box(modifier = Modifier.weight(percent))
        }
        Column(modifier = Modifier.padding(top = 2.dp)) {
            Box(modifier = Modifier
                .width(32.dp)
                .height(18.dp)) {
                // The path runs from the top centre to both bottom corners, giving an
                // upward-pointing triangle that fills as closed.
                val triangleShape = GenericShape { size, _ ->
                    val halfWidth = size.width / 2
                    moveTo(halfWidth, 0f)
                    lineTo(size.width, size.height)
                    lineTo(0f, size.height)
                }
                // Lifted 4 dp so the 7 dp triangle pokes above the rounded badge drawn after it.
                // The column's 2 dp top padding keeps room for it.
                Box(modifier = Modifier
                    .align(Alignment.TopCenter)
                    .offset(y = (-4).dp)
                    .background(Color.Black, triangleShape)
                    .width(12.dp)
                    .height(7.dp)
                )

                Box(modifier = Modifier
                        .background(Color.Black, RoundedCornerShape(4.dp))
                        .fillMaxSize()
                )

            // Rounds to the nearest whole number, so 36.4 shows "36%" and 66.6 shows "67%".
            val repText = "${percent.roundToInt()}%"
            // At 100 or above the label has three digits, so it uses 10 sp instead of 11 sp to fit
            // the 32 dp badge.
            if (percent >= 100) {
                Text(
                    text = repText,
                    color = Color.White,
                        modifier = Modifier
                            .align(Alignment.Center),
                    fontSize = 10.sp,
                    style = MaterialTheme.typography.bodySmall.copy(fontWeight = FontWeight.Medium)
                )
            } else {
                Text(
                    text = repText,
                    color = Color.White,
                        modifier = Modifier
                            .align(Alignment.Center),
                    fontSize = 11.sp,
                    style = MaterialTheme.typography.bodySmall.copy(fontWeight = FontWeight.Medium)
                )
            }
            }
        }
        // Like the left spacer, this one is skipped when its weight would not be positive.
        if (percent < 100) {
            Box(modifier = Modifier.weight(100f - percent))
        }
    }
}
