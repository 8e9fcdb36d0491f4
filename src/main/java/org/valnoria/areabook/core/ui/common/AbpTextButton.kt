/*
 * Draws a single line of text in the theme's labelLarge style, tinted by default with the theme's
 * primary color, and shows it in a preview inside AppTheme.
 */
package org.valnoria.areabook.core.ui.common

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import org.valnoria.areabook.core.ui.theme.AppTheme

/**
 * The default color and style come from the nearest MaterialTheme, and the caller's modifier is
 * passed straight to Text.
 */
@Composable
fun AbpTextButton(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colorScheme.primary,
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        style = MaterialTheme.typography.labelLarge,
    )
}

@Preview
@Composable
private fun TextButtonPreview() {
    // AppTheme wraps the preview so the color and style defaults resolve from the app theme.
    AppTheme {
        AbpTextButton(text = "Text Button")
    }
}
