/*
 * Hosts the custom repeat screen by handing the Hilt-provided CustomRepeatViewModel to
 * CustomRepeatScreen as the activity's composable content.
 */
package org.valnoria.areabook.feature.event.repeat

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CustomRepeatActivity : Hilt_CustomRepeatActivity() {

    private val viewModel: CustomRepeatViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        CustomRepeatScreen(viewModel)
    }
}
