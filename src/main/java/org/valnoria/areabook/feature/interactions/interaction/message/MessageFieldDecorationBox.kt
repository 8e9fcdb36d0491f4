/*
 * Supplies a text field decoration that draws the inner field inside a pill-shaped,
 * surface-variant container, left-padded and vertically centered.
 */
package org.valnoria.areabook.feature.interactions.interaction.message

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Matches BasicTextField's decorationBox parameter; background comes before padding, so the color
 * fills the padding area too.
 */
internal val messageFieldDecorationBox: @Composable (@Composable () -> Unit) -> Unit = { innerTextField: @Composable () -> Unit ->
    val shape: RoundedCornerShape = RoundedCornerShape(32.dp)
    Box(modifier = Modifier
        .background(color = MaterialTheme.colorScheme.surfaceVariant, shape = shape)
        .padding(start = 20.dp), contentAlignment = Alignment.CenterStart) {
        // BasicTextField expects the inner field to be invoked exactly once.
        innerTextField()
    }
}
