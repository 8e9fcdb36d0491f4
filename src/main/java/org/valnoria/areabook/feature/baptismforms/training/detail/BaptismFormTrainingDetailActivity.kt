/*
 * Hosts the baptism form training detail screen, with Hilt supplying the view model and the screen
 * drawn from it plus the inherited drawer view model.
 */
package org.valnoria.areabook.feature.baptismforms.training.detail

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BaptismFormTrainingDetailActivity: Hilt_BaptismFormTrainingDetailActivity() {

    /**
     * Scoped to this activity by viewModels(), so the instance lives across recompositions and
     * configuration changes.
     */
    private val viewModel: BaptismFormTrainingDetailViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        BaptismFormTrainingDetailScreen(viewModel, drawerViewModel)
    }
}
