/*
 * Shows the caller's floating action button, if any, and hands it the shared state holder. A null
 * lambda draws nothing.
 */
package org.valnoria.areabook.core.ui.scaffold

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import org.valnoria.areabook.core.ui.multifab.MultiFabState

@Composable
private fun AppDrawerSearchFabContent(
    floatingActionButtonContent: (@Composable (state: MutableState<MultiFabState>) -> Unit)?,
    fabState: MutableState<MultiFabState>,
) {
    floatingActionButtonContent?.invoke(fabState)
}
