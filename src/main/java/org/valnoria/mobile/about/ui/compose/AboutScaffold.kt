/*
 * Builds the shared frame of the About screens. AboutScaffold places AboutTopAppBar in a Material
 * 3 Scaffold and hands the content lambda through unchanged. The content therefore has to apply
 * the padding it receives itself.
 */
package org.valnoria.mobile.about.ui.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable

/**
 * The About screens' scaffold: a top app bar with the title, a back button when onBack is given,
 * and the actions; the content gets the scaffold's padding.
 */
@Composable
fun AboutScaffold(
    title: String,
    onBack: (() -> Unit)? = null,
    actions: @Composable RowScope.() -> Unit = {},
    content: @Composable (PaddingValues) -> Unit,
) {
    // The content is not padded here, so a caller that ignores the PaddingValues draws under the
    // app bar.
    Scaffold(
        topBar = { AboutTopAppBar(title, onBack, actions) },
        content = content,
    )
}

/**
 * TopAppBar is an experimental Material 3 API, which is why the opt-in is needed.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AboutTopAppBar(
    title: String,
    onBack: (() -> Unit)?,
    actions: @Composable RowScope.() -> Unit,
) {
    // The title slot always shows the text, and actions go to the bar's trailing slot as given.
    TopAppBar(
        title = { Text(text = title) },
        navigationIcon = {
            if (onBack != null) {
                // With a null onBack the navigation slot stays empty, so no back arrow appears.
                IconButton(onClick = onBack) {
                    // The AutoMirrored arrow flips direction in right-to-left layouts.
                    Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                }
            }
        },
        actions = actions,
    )
}
