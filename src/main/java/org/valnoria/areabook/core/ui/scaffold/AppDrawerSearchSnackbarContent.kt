/*
 * Shows the caller's snackbar host, if one is given, bound to the shared snackbar state. A null
 * lambda draws nothing.
 */
package org.valnoria.areabook.core.ui.scaffold

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable

@Composable
private fun AppDrawerSearchSnackbarContent(
    snackbarHostContent: @Composable ((snackbarHostState: SnackbarHostState) -> Unit)?,
    snackbarHostState: SnackbarHostState,
) {
    snackbarHostContent?.invoke(snackbarHostState)
}
