/*
 * Default slot content for the half-expand sheet scaffold: the Material 3 drag handle and a
 * snackbar host.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package org.valnoria.areabook.core.ui.bottomsheetwithhalfexpand

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable

internal object BottomSheetScaffoldWithHalfExpandDefaults {
  val dragHandle: @Composable () -> Unit = {
    BottomSheetDefaults.DragHandle()
  }

  /**
   * Shows snackbars from the given host state with default styling.
   */
  val snackbarHost: @Composable (SnackbarHostState) -> Unit = {
    SnackbarHost(it)
  }
}
