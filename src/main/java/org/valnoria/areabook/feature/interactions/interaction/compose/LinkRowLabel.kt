/*
 * Draws a small caption in the theme's bodySmall style for a link row, plus a light and dark
 * preview.
 */
package org.valnoria.areabook.feature.interactions.interaction.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.MutableStateFlow
import org.valnoria.areabook.core.data.dto.ThemeColorType
import org.valnoria.areabook.core.ui.theme.AppTheme

@Composable
fun LinkRowLabel(label: String, modifier: Modifier = Modifier) {
    Text(
        text = label,
        modifier = modifier.padding(bottom = 1.dp),
        style = MaterialTheme.typography.bodySmall,
    )
}

@PreviewLightDark
@Composable
private fun LinkRowLabelPreview() {
    // The preview supplies a fixed Red theme flow so AppTheme can resolve typography.
    AppTheme(MutableStateFlow(ThemeColorType.Red)) {
        LinkRowLabel(label = "Label")
    }
}
