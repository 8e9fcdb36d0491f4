package org.valnoria.areabook.core.ui.common

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/** Icon of the selected item, tinted with [itemColor] or else the current content color. */
internal fun <T> DropdownItemIcon(
    itemColor: (@Composable (T) -> Color?)?,
    selectedItem: T,
    icon: ImageVector,
): @Composable () -> Unit = {
    val itemIconColor = itemColor?.invoke(selectedItem)
    Icon(
        imageVector = icon,
        contentDescription = null,
        modifier = Modifier.size(20.dp),
        tint = itemIconColor ?: LocalContentColor.current,
    )
}
