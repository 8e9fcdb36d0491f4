/*
 * Stores the drawer scaffold's composable slot lambdas as shared values, so callers reuse one
 * instance instead of building a new lambda each time.
 */
package org.valnoria.areabook.core.ui.scaffold

import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composable
import kotlinx.coroutines.CoroutineScope

// Shared composable lambdas used by the drawer scaffold
object AppDrawerScaffoldSlots {
  /**
   * Forwards the drawer state, scope and drawer-item flag unchanged, in order, to
   * TopLevelNavigationIcon.
   */
  internal val navigationIcon: @Composable (DrawerState, CoroutineScope, Boolean) -> Unit =
      { drawerState, coroutineScope, isDrawerItem ->
        TopLevelNavigationIcon(
          drawerState,
          coroutineScope,
          isDrawerItem,
        )
      }

  /**
   * Emits nothing; fills a required slot that should stay blank.
   */
  internal val emptyContent: @Composable () -> Unit = { }
}
