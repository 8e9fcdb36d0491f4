/*
 * Shows one principle as a tappable row: a Surface whose background and content colors switch
 * together to the extended info container pair when selected, wrapping an ItemView with the item's
 * name, subtitles from its principle info, a taught-level icon and tint, and a Done icon only when
 * selected. The caller owns the selection state; a tap just hands the same item back through
 * onItemClicked, without a ripple.
 */
package org.valnoria.areabook.core.ui.principle

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Done
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import org.valnoria.areabook.core.ui.extensions.noRippleClickable
import org.valnoria.areabook.core.ui.item.ItemView
import org.valnoria.areabook.core.ui.theme.LocalExtendedColorScheme

@Composable
fun SelectPrincipleItem(
    item: SelectPrincipleInfo,
    selected: Boolean,
    onItemClicked: (SelectPrincipleInfo) -> Unit
) {
    // Background and content color are chosen from the same flag so a selected row never mixes the
    // info container with surface text colors.
    val colorContainer = if (selected)
        LocalExtendedColorScheme.current.info.colorContainer
    else
        MaterialTheme.colorScheme.surface

    val onColorContainer = if (selected)
        LocalExtendedColorScheme.current.info.onColorContainer
    else
        MaterialTheme.colorScheme.onSurface

    Surface(
        color = colorContainer,
        contentColor = onColorContainer,
    ) {
        ItemView(
            title = item.name,
            modifier = Modifier.noRippleClickable { onItemClicked(item) },
            subtitles = getPrincipleSubtitles(item.toPrincipleInfo()),
            primaryImageVector = if (selected) Icons.Default.Done else null,
            primaryImageTint = MaterialTheme.colorScheme.primary,
            leadingImageResId = item.taughtLevel.getDrawableResourceId(),
            leadingImageTint = item.taughtLevel.getColor(),
        )
    }
}
