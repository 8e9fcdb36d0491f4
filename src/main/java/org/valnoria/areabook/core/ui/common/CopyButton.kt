/*
 * Renders a copy icon button whose click hands textToCopy, with the current Android context, to
 * the project's copyToClipboard extension.
 */
package org.valnoria.areabook.core.ui.common

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ContentCopy
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import org.valnoria.areabook.core.extensions.copyToClipboard
import org.valnoria.areabook.core.ui.R

/**
 * A button that copies [textToCopy] to the clipboard
 */
@Composable
fun CopyButton(
    textToCopy: String,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current

    // The lambda is keyed on both the text and the context, so a new text gets a fresh lambda
    // instead of copying a stale value.
    val onClick = remember(textToCopy, context) { { textToCopy.copyToClipboard(context) } }

    IconButton(modifier = modifier, onClick = onClick) {
        Icon(Icons.Outlined.ContentCopy, contentDescription = stringResource(R.string.copy_to_clipboard))
    }
}
