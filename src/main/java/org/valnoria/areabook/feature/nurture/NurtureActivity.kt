/*
 * Hosts the nurture screen by handing NurtureScreen an activity-scoped NurtureViewModel, created
 * lazily by viewModels(), together with the drawer view model.
 */
package org.valnoria.areabook.feature.nurture

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NurtureActivity : Hilt_NurtureActivity() {

    private val viewModel: NurtureViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        NurtureScreen(
            viewModel = viewModel,
            drawerViewModel = drawerViewModel
        )
    }

}
