/*
 * Hosts the training items list as a Hilt activity, passing its own screen-scoped view model and
 * the inherited drawer view model to the composable screen.
 */
package org.valnoria.areabook.feature.training

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TrainingItemsActivity : Hilt_TrainingItemsActivity() {

    private val viewModel: TrainingItemsViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        TrainingItemsScreen(viewModel, drawerViewModel)
    }

}
