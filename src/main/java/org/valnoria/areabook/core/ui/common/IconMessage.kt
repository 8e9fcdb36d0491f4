/*
 * Shows one-line status messages (error, info, warning) as an icon followed by text, tinted from
 * the app theme. ErrorMessage, InfoMessage and WarningMessage only choose an icon and colors and
 * pass them to IconMessage, which lays out the padded row. SmallInfoMessage is a separate, more
 * compact layout that does not go through IconMessage. Each preview wraps its message in AppTheme,
 * because the colors come from MaterialTheme and LocalExtendedColorScheme.
 */
package org.valnoria.areabook.core.ui.common

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.outlined.Error
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import kotlinx.coroutines.flow.MutableStateFlow

import org.valnoria.areabook.core.data.dto.ThemeColorType
import org.valnoria.areabook.core.ui.theme.AppTheme
import org.valnoria.areabook.core.ui.theme.LocalExtendedColorScheme
import org.valnoria.areabook.core.ui.util.sideGutter

@Preview
@Composable
private fun ErrorMessagePreview() {
    // AppTheme takes a flow of ThemeColorType; the previews fix it to Red so they render with one
    // set of colors.
    AppTheme(MutableStateFlow(ThemeColorType.Red)) {
        ErrorMessage("Something went wrong")
    }
}

/**
 * Both the icon and the text use the theme's error color, so the whole message reads as an error.
 */
@Composable
fun ErrorMessage(
    text: String,
    modifier: Modifier = Modifier,
) {
    IconMessage(
        text = text,
        modifier = modifier,
        iconImageVector = Icons.Outlined.Error,
        iconColor = MaterialTheme.colorScheme.error,
        textColor = MaterialTheme.colorScheme.error,
    )
}

@Preview
@Composable
private fun InfoMessagePreview() {
    AppTheme(MutableStateFlow(ThemeColorType.Red)) {
        InfoMessage("This is some info")
    }
}

@Composable
fun InfoMessage(
    text: String,
    modifier: Modifier = Modifier,
) {
    IconMessage(
        text = text,
        modifier = modifier,
        iconImageVector = Icons.Outlined.Info,
        iconColor = MaterialTheme.colorScheme.onSurface,
        textColor = MaterialTheme.colorScheme.onSurface,
    )
}

@Composable
private fun SmallInfoMessagePreview() {
    AppTheme(MutableStateFlow(ThemeColorType.Red)) {
        SmallInfoMessage(
            text = "This is an message",
            modifier = Modifier.padding(4.dp),
        )
    }
}

/**
 * Compact variant with no side gutter, an 18dp icon and a 4dp gap. The color parameter tints only
 * the text; the icon always uses onSurfaceVariant.
 */
@Composable
fun SmallInfoMessage(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colorScheme.onSurface,
) {
    // Top alignment keeps the icon beside the first line when the text wraps onto several lines.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.Top
    ) {
        Icon(
            imageVector = Icons.Outlined.Info,
            contentDescription = null,
            modifier = Modifier.size(18.dp),
            tint = MaterialTheme.colorScheme.onSurfaceVariant
        )
        Spacer(modifier = Modifier.width(4.dp))
        Text(
            text = text,
            color = color,
            style = MaterialTheme.typography.bodySmall,
        )
    }
}

@Preview
@Composable
private fun WarningMessagePreview() {
    AppTheme(MutableStateFlow(ThemeColorType.Red)) {
        WarningMessage("This is a warning")
    }
}

/**
 * Only the icon takes the warning color from the extended color scheme; the text stays onSurface
 * like an info message.
 */
@Composable
fun WarningMessage(
    text: String,
    modifier: Modifier = Modifier,
) {
    IconMessage(
        text = text,
        modifier = modifier,
        iconImageVector = Icons.Filled.Info,
        iconColor = LocalExtendedColorScheme.current.warning.color,
        textColor = MaterialTheme.colorScheme.onSurface,
    )
}

@Composable
fun IconMessage(
    text: String,
    modifier: Modifier = Modifier,
    iconImageVector: ImageVector,
    iconColor: Color,
    textColor: Color,
) {
    // The gutter padding is chained after the caller's modifier, so it sits inside it; for
    // example, a background set by the caller also spans the gutters.
    Row(
        modifier = modifier.padding(start = sideGutter, end = sideGutter),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The 16dp top and bottom padding around the icon's default 24dp size give the row a
        // minimum height of 56dp. The text gets only 8dp, so text up to 40dp tall fits without
        // making the row taller.
        Icon(
            imageVector = iconImageVector,
            contentDescription = null,
            modifier = Modifier.padding(top = 16.dp, bottom = 16.dp),
            tint = iconColor,
        )
        // copy replaces only the font size with 13sp and keeps the rest of the bodySmall style.
        Text(
            modifier = Modifier.padding(start = 8.dp, top = 8.dp, bottom = 8.dp),
            text = text,
            color = textColor,
            style = MaterialTheme.typography.bodySmall.copy(fontSize = 13.sp),
        )
    }
}
