/*
 * Renders a back-arrow icon button that hands every click to the caller's callback; the button
 * holds no navigation logic of its own.
 */
package org.valnoria.areabook.core.ui.scaffold

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import org.valnoria.areabook.core.ui.R

@Composable
fun ChildNavigationIcon(onBackIconClicked: () -> Unit) {
    IconButton(onClick = onBackIconClicked) {
        // The auto-mirrored arrow flips in right-to-left layouts, and the onSurface tint keeps it
        // readable against the theme's surface color.
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = stringResource(R.string.back_arrow_button),
            tint = MaterialTheme.colorScheme.onSurface,
        )
    }
}
