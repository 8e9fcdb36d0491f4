/*
 * Wraps AppScaffold for screens reached from another screen, adding a back icon that triggers the
 * same handling as a system back press. Most parameters pass straight through under AppScaffold's
 * own names, and when content is given it replaces screenContent.
 */
package org.valnoria.areabook.core.ui.scaffold

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.ui.AppViewModel

@Composable
fun AppChildScaffold(
  viewModel: AppViewModel,
  screenContent: @Composable (() -> Unit),
  screen: NavigationScreen,
  titleResId: Int? = null,
  topBar: @Composable (() -> Unit)? = null,
  bottomBar: @Composable (() -> Unit)? = null,
  floatingActionButton: @Composable (() -> Unit)? = null,
  content: @Composable ((PaddingValues) -> Unit)? = null,
  actions: @Composable (() -> Unit)? = null,
  titleContent: @Composable (() -> Unit)? = null,
) {
  // Null when no dispatcher owner is provided, in which case tapping the back icon does nothing.
  val onBackPressedDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher

  // titleResId and titleContent are both forwarded, and AppScaffold decides which one is shown.
  AppScaffold(
    navigationIconContent = {
      ChildNavigationIcon(
        onBackIconClicked = {
          onBackPressedDispatcher?.onBackPressed()
        }
      )
    },
    viewModel = viewModel,
    // AppScaffold pads the content itself, so a padding-taking content gets no further padding.
    screenContent = if (content != null) { { content(PaddingValues()) } } else screenContent,
    screen = screen,
    titleResourceId = titleResId,
    titleContent = titleContent,
    toolbarActions = actions,
    topAppBarContent = topBar,
    bottomBarContent = bottomBar,
    floatingActionButtonContent = floatingActionButton,
  )
}
