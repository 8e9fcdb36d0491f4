/*
 * Draws a filled circle of the given color at 24 dp; the caller's modifier is applied before the
 * circular background and the size.
 */
package org.valnoria.areabook.core.ui.color

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun ColorCircle(color: Color, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .background(color, CircleShape)
            .size(24.dp)
    )
}
