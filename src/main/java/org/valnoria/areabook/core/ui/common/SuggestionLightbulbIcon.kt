/*
 * Draws a lightbulb icon on top of a filled circle, coloured from the extended scheme's teaching
 * colours, plus a themed preview. The outer Box centres both children, and because the circle is
 * declared first it is painted underneath the icon.
 */
package org.valnoria.areabook.core.ui.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LightbulbCircle
import kotlinx.coroutines.flow.MutableStateFlow
import org.valnoria.areabook.core.data.dto.ThemeColorType
import org.valnoria.areabook.core.applicationContext
import org.valnoria.areabook.core.ui.theme.AppTheme
import org.valnoria.areabook.core.ui.theme.LocalExtendedColorScheme

@Composable
fun SuggestionLightbulbIcon(
    modifier: Modifier = Modifier,
    tint: Color = LocalExtendedColorScheme.current.teaching.onColor,
    size: Dp = 24.dp
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {    // Circle that sits just behind the lightbulb
        Box(
            modifier = Modifier
                .size(size = size - 6.dp)
                .background(color = LocalExtendedColorScheme.current.teaching.color, shape = CircleShape)
        )
        Icon(
            imageVector = Icons.Default.LightbulbCircle,
            contentDescription = null,
            modifier = Modifier.size(size),
            tint = tint
        )
    }
}

@Preview
@Composable
private fun SuggestionLightbulbIconPreview() {
    applicationContext = LocalContext.current
    AppTheme(
        themeColorTypeFlow = MutableStateFlow(ThemeColorType.Red)
    ) {
        SuggestionLightbulbIcon()
    }
}
