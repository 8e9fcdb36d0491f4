/*
 * Draws an up arrow when expanded and a down arrow when collapsed, tinted with the surrounding
 * content color unless a tint is passed.
 */
package org.valnoria.areabook.core.ui.common

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
fun ExpandIcon(
    expanded: Boolean,
    modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current
) {
    // With no content description, accessibility services treat the arrow as decorative.
    Icon(
        if (expanded) Icons.Filled.KeyboardArrowUp
        else Icons.Filled.KeyboardArrowDown,
        contentDescription = null,
        modifier = modifier,
        tint = tint
    )
}
