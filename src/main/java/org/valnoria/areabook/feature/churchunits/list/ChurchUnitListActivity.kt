/*
 * Shows the church unit list screen in the drawer shell, given its own view model and the drawer
 * one.
 */
package org.valnoria.areabook.feature.churchunits.list

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint
import org.valnoria.areabook.core.ui.BaseComposeDrawerActivity

/**
 * Hilt generates Hilt_ChurchUnitListActivity extending BaseComposeDrawerActivity, so this activity
 * gets injection.
 */
@AndroidEntryPoint(BaseComposeDrawerActivity::class)
class ChurchUnitListActivity : Hilt_ChurchUnitListActivity() {

  private val viewModel: ChurchUnitListViewModel by viewModels()

  @Composable
  override fun ScreenContent() {
    ChurchUnitListScreen(
      viewModel = viewModel,
      drawerViewModel = drawerViewModel,
    )
  }
}
