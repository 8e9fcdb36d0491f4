package org.valnoria.areabook.core.ui.common

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/** Icon shown while nothing is selected, tinted with [noItemSelectedColor] or else the current content color. */
internal fun DropdownNoSelectionIcon(
    noItemSelectedColor: Color?,
    icon: ImageVector,
): @Composable () -> Unit = {
    Icon(
        imageVector = icon,
        contentDescription = null,
        modifier = Modifier.size(20.dp),
        tint = noItemSelectedColor ?: LocalContentColor.current,
    )
}
