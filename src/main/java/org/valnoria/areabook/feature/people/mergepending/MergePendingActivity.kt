/*
 * Hosts the merge-pending screen: its ViewModel comes from Hilt through the viewModels delegate
 * and is handed, with the inherited drawerViewModel, to MergePendingScreen.
 */
package org.valnoria.areabook.feature.people.mergepending

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MergePendingActivity : Hilt_MergePendingActivity() {

    private val viewModel: MergePendingViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        MergePendingScreen(viewModel, drawerViewModel)
    }

}
