/*
 * Draws a compact, rounded chip with a 1dp outline around a person icon and a short text. The icon
 * size can be adjusted, and the text uses the theme's labelMedium style.
 */
package org.valnoria.areabook.core.ui.common

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** A small outlined chip with a person icon of [iconSize] and [text] (a count of people). */
@Composable
fun PersonIconChip(
    text: String,
    modifier: Modifier = Modifier,
    iconSize: Dp = 16.dp,
) {
    // The Surface provides the 8dp rounded shape, the outline-coloured border and the background,
    // and the caller's modifier applies to this outer Surface.
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(8.dp),
        border = BorderStroke(1.dp, MaterialTheme.colorScheme.outline),
    ) {
        // The padding is 8dp on each side, with a 4dp gap between icon and text. With the default
        // 16dp icon, the chip is 8 + 16 + 4 + text + 8 dp wide.
        Row(
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 2.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // iconSize scales only the icon, while the text stays at labelMedium size.
            Icon(Icons.Filled.Person, contentDescription = null, modifier = Modifier.size(iconSize))
            Text(text = text, style = MaterialTheme.typography.labelMedium)
        }
    }
}
