package org.valnoria.areabook.core.ui.scaffold

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
private fun AppDrawerSearchFabContent(
    floatingActionButtonContent: (@Composable (state: MutableState<CustomFabState>) -> Unit)?,
    fabState: MutableState<CustomFabState>,
) {
    // Null content shows no button. The content receives fabState itself and may change it.
    floatingActionButtonContent?.invoke(fabState)
}
