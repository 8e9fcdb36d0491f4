/*
 * Activity whose composable content shows DeletePersonScreen, backed by a Hilt-injected view
 * model.
 */
package org.valnoria.areabook.feature.teachingrecord.deleteperson

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DeletePersonActivity : Hilt_DeletePersonActivity() {

    /**
     * Created lazily on first access and kept across configuration changes.
     */
    private val viewModel by viewModels<DeletePersonViewModel>()

    @Composable
    override fun ScreenContent() {
        DeletePersonScreen(viewModel)
    }
}
