/*
 * Hosts the add-principles screen by giving BaseComposeActivity Compose content bound to an
 * activity-scoped view model.
 */
package org.valnoria.areabook.feature.event.addprinciples

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import org.valnoria.areabook.core.ui.BaseComposeActivity

class AddPrinciplesActivity : BaseComposeActivity() {

    /**
     * Scoped to this activity, so the same instance survives configuration changes such as
     * rotation.
     */
    private val viewModel by viewModels<AddPrinciplesViewModel>()

    @Composable
    override fun ScreenContent() {
        AddPrinciplesScreen(viewModel)
    }
}
