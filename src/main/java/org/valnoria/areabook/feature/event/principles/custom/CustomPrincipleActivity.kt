/*
 * Hosts the custom principle edit screen: Hilt supplies the activity-scoped view model, and the
 * base activity's ScreenContent hook renders CustomPrincipleScreen with it.
 */
package org.valnoria.areabook.feature.event.principles.custom

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint
import org.valnoria.areabook.core.ui.BaseComposeActivity

@AndroidEntryPoint
class CustomPrincipleActivity : BaseComposeActivity() {
    private val viewModel: CustomPrincipleViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        CustomPrincipleScreen(viewModel)
    }
}
