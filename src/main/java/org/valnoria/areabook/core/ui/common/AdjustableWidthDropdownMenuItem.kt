/*
 * Draws a clickable row for a dropdown menu whose width is held between caller-given bounds, with
 * a bounded ripple on press and text dimmed when disabled.
 */
package org.valnoria.areabook.core.ui.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MenuDefaults
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The interaction source is remembered so press state survives recomposition, and a caller can
 * pass its own source to watch presses; the default width bounds are 112dp to 280dp.
 */
@Composable
fun AdjustableWidthDropdownMenuItem(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    values: PaddingValues = MenuDefaults.DropdownMenuItemContentPadding,
    source: MutableInteractionSource = remember { MutableInteractionSource() },
    minWidth: Dp = 112.dp,
    maxWidth: Dp = 280.dp,
    content: @Composable RowScope.() -> Unit,
) {
    // Clickable comes first so the ripple and touch area span the padding. The row then fills the
    // parent's width before the bounds clamp it, so a 400dp-wide parent gives a 280dp row, and
    // each row is at least 48dp tall. Padding goes last, inside that clamped size.
    Row(
        modifier = modifier
            .clickable(
                interactionSource = source,
                indication = ripple(bounded = true),
                enabled = enabled,
                onClick = onClick,
            )
            .fillMaxWidth()
            .sizeIn(minWidth = minWidth, minHeight = 48.dp, maxWidth = maxWidth)
            .padding(values),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Disabled items are drawn with reduced content alpha
        ProvideTextStyle(
            MaterialTheme.typography.bodyLarge.copy(
                color = LocalContentColor.current.copy(alpha = if (enabled) 1f else .38f),
            ),
        ) { content() }
    }
}
