package org.valnoria.areabook.core.ui.scaffold

import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composable
import kotlinx.coroutines.CoroutineScope

// Shared composable lambdas used by the drawer scaffold
object ComposableSingletonsAppDrawerScaffoldKt {
  /**
   * Passes all three arguments unchanged, in the same order, to TopLevelNavigationIcon.
   */
  internal val lambda_1: @Composable (DrawerState, CoroutineScope, Boolean) -> Unit =
      { drawerState, coroutineScope, isDrawerItem ->
        TopLevelNavigationIcon(
          drawerState,
          coroutineScope,
          isDrawerItem,
        )
      }

  /**
   * Empty content for slots that need a composable but show nothing.
   */
  internal val lambda_2: @Composable () -> Unit = { }
}
