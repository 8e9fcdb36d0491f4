/*
 * Holds the top bar composable and renders it unchanged when invoked.
 */
package org.valnoria.areabook.core.ui.bottomsheetwithhalfexpand

import androidx.compose.runtime.Composable

internal class BottomSheetScaffoldWithHalfExpandTopBarPlaceable(
    private val topBar: @Composable (() -> Unit)
) {
    @Composable
    operator fun invoke() = topBar()
}
