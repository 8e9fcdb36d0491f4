/*
 * Lays out two centered, full-width button rows inset by the side gutter: a filled Material button
 * with a fixed 352dp width, and a text-only button whose whole row is the touch target. Both take
 * an enabled flag, and each has a preview inside AppTheme with the red theme.
 */
package org.valnoria.areabook.core.ui.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.MutableStateFlow
import org.valnoria.areabook.core.data.dto.ThemeColorType
import org.valnoria.areabook.core.ui.extensions.DisabledAlpha
import org.valnoria.areabook.core.ui.extensions.conditionalClick
import org.valnoria.areabook.core.ui.theme.AppTheme
import org.valnoria.areabook.core.ui.util.sideGutter

@Composable
fun CenterButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true) {
    // Top alignment matters little here, because each row has a single child.
    Row(
        modifier
            .fillMaxWidth()
            .padding(horizontal = sideGutter),
        Arrangement.Center,
        Alignment.Top,
    ) {
        // Row centers this fixed-width button, so it sits between the gutters on wider screens.
        Button(onClick = onClick, modifier = Modifier.width(352.dp), enabled = enabled) {
            Text(text)
        }
    }
}

@Preview
@Composable
private fun CenterButtonPreview() {
    AppTheme(MutableStateFlow(ThemeColorType.Red)) {
        CenterButton("Some Button Text", {})
    }
}

@Composable
fun CenterTextButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    verticalPadding: Dp = 16.dp,
    enabled: Boolean = true,
) {

    // The click modifier comes before the padding, so the gutters and vertical padding are also
    // clickable. remember(onClick) keeps one lambda instance until onClick changes. When disabled,
    // null is passed instead.
    Row(
        modifier
            .fillMaxWidth()
            .conditionalClick(if (enabled) remember(onClick) { { onClick() } } else null)
            .padding(horizontal = sideGutter, vertical = verticalPadding),
        Arrangement.Center,
        Alignment.Top,
    ) {
        // When disabled, the label switches from primary to onSurface faded to DisabledAlpha.
        Text(
            text = text,
            color = if (enabled) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface.copy(alpha = DisabledAlpha),
            style = MaterialTheme.typography.labelLarge
        )
    }
}

@Preview
@Composable
private fun CenterTextButtonPreview() {
    AppTheme(MutableStateFlow(ThemeColorType.Red)) {
        CenterTextButton("Some Button Text", {})
    }
}
