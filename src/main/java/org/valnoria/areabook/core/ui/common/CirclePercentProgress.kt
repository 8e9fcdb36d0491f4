/*
 * Draws a fixed-size circular progress ring with the percentage printed in its centre, layering
 * the indicator and the text in one centred Box.
 */
package org.valnoria.areabook.core.ui.common

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import kotlin.math.roundToInt

/**
 * A [size] circle whose ring is filled to [percent] (0 to 100), with the rounded percentage in the
 * middle at [textSize].
 */
@Composable
fun CirclePercentProgress(
    size: Dp,
    percent: Float,
    textSize: TextUnit,
    modifier: Modifier = Modifier,
) {
    Box(modifier = modifier.size(size), contentAlignment = Alignment.Center) {
        // The indicator takes a fraction, so percent is divided by 100. For example, 54f fills
        // 0.54 of the ring.
        CircularProgressIndicator(
            progress = { percent / 100f },
            modifier = Modifier.fillMaxSize(),
            trackColor = MaterialTheme.colorScheme.surfaceVariant,
        )
        // The label is rounded while the ring is not. For example, 54.4f shows "54%" while the
        // ring fills 0.544.
        Text(text = "${percent.roundToInt()}%", fontSize = textSize)
    }
}
