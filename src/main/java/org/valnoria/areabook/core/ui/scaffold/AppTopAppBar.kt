/*
 * Wraps the Material 3 TopAppBar so a caller supplies the navigation icon and picks the title as
 * either custom composable content or a string resource, with optional trailing actions.
 */
package org.valnoria.areabook.core.ui.scaffold

import androidx.annotation.StringRes
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * The opt-in is required because TopAppBar is marked experimental in Material 3.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppTopAppBar(
    navigationIconContent: @Composable () -> Unit,
    @StringRes titleResourceId: Int? = null,
    titleContent: (@Composable () -> Unit)? = null,
    toolbarActions: (@Composable () -> Unit)? = null,
) {
    TopAppBar(
        title = {
            // Custom title content takes precedence over the title resource
            titleContent?.invoke()
                ?: titleResourceId?.let {
                    // If both titleContent and titleResourceId are null, the title area stays
                    // empty.
                    Text(text = stringResource(id = it))
                }
        },
        navigationIcon = navigationIconContent,
        actions = { toolbarActions?.invoke() }
    )
}
