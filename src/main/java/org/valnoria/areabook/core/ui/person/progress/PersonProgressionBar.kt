/*
 * Draws a person's progress as a horizontal bar with a profile icon, a baptism icon and a temple
 * icon. A percentage is computed from completed and total. That percentage sets the Row weights
 * that split the filled line from the track and place the moving circular marker. The bar column
 * calls onProgressBarTapped when tapped, with no ripple. Four previews render the bar at 0, 1, 3
 * and 4 of 4 steps.
 */
package org.valnoria.areabook.core.ui.person.progress

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSizeIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import kotlinx.coroutines.flow.MutableStateFlow

import org.valnoria.areabook.core.data.dto.ThemeColorType
import org.valnoria.areabook.core.ui.R
import org.valnoria.areabook.core.ui.extensions.noRippleClickable
import org.valnoria.areabook.core.ui.theme.AppTheme

/**
 * Stateless. Every visual follows from the arguments on each recomposition, and the only output is
 * the tap callback.
 */
@Composable
fun PersonProgressionBar(
    progressColor: Color,
    trackColor: Color,
    completed: Int,
    total: Int,
    isBaptized: Boolean,
    onProgressBarTapped: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Progress as a percentage (0..100); a zero total with progress counts as complete
    val progress = when {
        // This check comes first, so 0 completed gives 0 even when total is also 0.
        completed == 0 -> 0f
        // Guards the division below. Otherwise, for example, 1 of 4 gives 0.25 × 100 = 25.
        total == 0 -> 100f
        else -> (completed.toFloat() / total.toFloat()) * 100
    }

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Bottom
    ) {
        // Weight 1 lets this column take all width left over after the temple icon. Only this
        // column, not the icon, receives taps.
        Column(
            modifier = Modifier
                .weight(1f)
                .noRippleClickable { onProgressBarTapped() },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // SpaceBetween pins the profile icon over the start of the bar and the baptism icon
            // over its end. The -4dp offset lifts the profile icon above the marker.
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.Bottom) {
                Image(
                    painter = painterResource(R.drawable.ic_profile_filled),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(progressColor),
                    modifier = Modifier.offset(y = (-4).dp)
                )

                Image(
                    painter = painterResource(R.drawable.ic_baptism),
                    contentDescription = null,
                    colorFilter = if (isBaptized) null else ColorFilter.tint(MaterialTheme.colorScheme.onSurface)
                )
            }

            // Stacks the line, the two end dots and the marker on top of each other. The 8dp side
            // padding leaves room for the dots at both ends.
            Box(modifier = Modifier.padding(start = 8.dp, end = 8.dp), contentAlignment = Alignment.TopStart)
            {
                Row(modifier = Modifier.align(Alignment.Center), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                    // Compose rejects a weight that is not greater than zero. Each weighted
                    // segment is therefore emitted only when its share is positive: the filled
                    // part when progress is above 0, the track part when below 100.
                    if (progress > 0) {
                        Box(
                            modifier = Modifier
                                .height(2.dp)
                                .background(progressColor, RectangleShape)
                                .weight(progress)
                        )
                    }

                    if (progress < 100) {
                        Box(
                            modifier = Modifier
                                .height(2.dp)
                                .background(trackColor, RectangleShape)
                                .weight(100 - progress)
                        )
                    }
                }

                // With no progress this 12dp start dot acts as the marker. Once progress begins it
                // shrinks to 8dp, and the marker below takes over.
                Box(modifier = Modifier.background(progressColor, CircleShape).height(if (progress > 0) 8.dp else 12.dp).aspectRatio(1f).align(Alignment.CenterStart))
                // At 100 the end dot is dropped, so the marker alone ends the bar.
                if (progress < 100) {
                    Box(modifier = Modifier.background(trackColor, CircleShape).height(8.dp).aspectRatio(1f).align(Alignment.CenterEnd))
                }
                if (progress > 0) {
                    // Splits the width into a progress-weighted slot and a remainder spacer. The
                    // marker sits at the slot's end edge: at 75 (3 of 4) it ends at 75% of the
                    // padded width.
                    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                        Box(modifier = Modifier.weight(progress), contentAlignment = Alignment.TopStart) {
                            Box(
                                modifier = Modifier
                                    .requiredSizeIn(minWidth = 12.dp)
                                    .background(progressColor, CircleShape)
                                    .height(12.dp)
                                    .aspectRatio(1f)
                                    .align(Alignment.CenterEnd)
                            )
                        }

                        // Same positive-weight guard. At 100 the slot spans the whole width, and
                        // the marker reaches the end.
                        if (progress < 100) { Spacer(Modifier.weight(100 - progress)) }
                    }
                }
            }
        }

        // Sits outside the clickable column, so taps on it do not call onProgressBarTapped.
        Image(
            painter = painterResource(R.drawable.ic_temple),
            contentDescription = null,
            modifier = Modifier.padding(start = 12.dp, bottom = 4.dp)
        )
    }
}

/**
 * Previews the empty state: only the 12dp start dot, the full track and the end dot are drawn.
 */
@Preview
@Composable
private fun PersonProgressionBarZeroPreview() {
    AppTheme(MutableStateFlow(ThemeColorType.Red)) {
        PersonProgressionBar(
            progressColor = MaterialTheme.colorScheme.primary,
            trackColor = MaterialTheme.colorScheme.onSurfaceVariant,
            completed = 0,
            total = 4,
            isBaptized = false,
            onProgressBarTapped = {}
        )
    }
}

/**
 * 1 of 4 gives 25, which shows a short filled segment with the marker a quarter along.
 */
@Preview
@Composable
private fun PersonProgressionBarOnePreview() {
    AppTheme(MutableStateFlow(ThemeColorType.Red)) {
        PersonProgressionBar(
            progressColor = MaterialTheme.colorScheme.primary,
            trackColor = MaterialTheme.colorScheme.onSurfaceVariant,
            completed = 1,
            total = 4,
            isBaptized = false,
            onProgressBarTapped = {}
        )
    }
}

/**
 * 3 of 4 gives 75, which places the marker three quarters along.
 */
@Preview
@Composable
private fun PersonProgressionBarPreview() {
    AppTheme(MutableStateFlow(ThemeColorType.Red)) {
        PersonProgressionBar(
            progressColor = MaterialTheme.colorScheme.primary,
            trackColor = MaterialTheme.colorScheme.onSurfaceVariant,
            completed = 3,
            total = 4,
            isBaptized = false,
            onProgressBarTapped = {}
        )
    }
}

/**
 * 4 of 4 gives 100, which leaves out the track segment, the end dot and the spacer.
 */
@Preview
@Composable
private fun PersonProgressionBarAllPreview() {
    AppTheme(MutableStateFlow(ThemeColorType.Red)) {
        PersonProgressionBar(
            progressColor = MaterialTheme.colorScheme.primary,
            trackColor = MaterialTheme.colorScheme.onSurfaceVariant,
            completed = 4,
            total = 4,
            isBaptized = false,
            onProgressBarTapped = {}
        )
    }
}
