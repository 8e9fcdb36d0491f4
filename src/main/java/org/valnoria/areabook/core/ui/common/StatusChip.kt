/*
 * Draws a status label as a Material Surface with 8dp rounded corners that holds one line of text.
 * It picks between the clickable and the plain Surface overload at compose time, depending on
 * whether a click handler is given.
 */
package org.valnoria.areabook.core.ui.common

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** A small rounded label in [containerColor] with [text] in [contentColor]; clickable when [onClick] is set. */
@Composable
fun StatusChip(
    text: String,
    containerColor: Color,
    contentColor: Color,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
) {
    val shape = RoundedCornerShape(8.dp)
    // The label is built once and handed to both Surface branches, so the padding and typography
    // stay the same whether or not the chip is clickable.
    val content = @Composable {
        Text(
            text = text,
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 2.dp),
            style = MaterialTheme.typography.labelMedium,
        )
    }
    if (onClick != null) {
        Surface(onClick = onClick, modifier = modifier, shape = shape, color = containerColor, contentColor = contentColor, content = content)
    } else {
        Surface(modifier = modifier, shape = shape, color = containerColor, contentColor = contentColor, content = content)
    }
}
