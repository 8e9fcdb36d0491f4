/*
 * Two outlined buttons that always stretch to the full available width. One is general, and its
 * body defaults to the text. The other is a delete variant recoloured with the theme's error
 * colour.
 */
package org.valnoria.areabook.core.ui.common

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** An outlined button that fills the width it is given; content defaults to the text. */
@Composable
fun FullWidthOutlinedButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable RowScope.() -> Unit = { Text(text = text) },
) {
    // When a caller supplies content, it replaces the default Text, and the text argument is then
    // not shown.
    OutlinedButton(onClick = onClick, modifier = modifier.fillMaxWidth(), content = content)
}

/** A full-width outlined button in the error colour, for deleting. */
@Composable
fun FullWidthOutlinedDeleteButton(
    title: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The error colour is read once so that the border and the content use the same colour.
    val errorColor = MaterialTheme.colorScheme.error
    // The border keeps the default outlined width from ButtonDefaults and only swaps its colour,
    // so it stays as thick as FullWidthOutlinedButton's border.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier.fillMaxWidth(),
        border = BorderStroke(ButtonDefaults.outlinedButtonBorder().width, errorColor),
        colors = ButtonDefaults.outlinedButtonColors(contentColor = errorColor),
    ) {
        Text(text = title)
    }
}
