/*
 * Shows the event principles screen in an activity, passing it this activity's view model.
 */
package org.valnoria.areabook.feature.event.principles

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import org.valnoria.areabook.core.ui.BaseComposeActivity

class EventPrinciplesActivity : BaseComposeActivity() {

    /**
     * The viewModels delegate scopes this view model to the activity, so it is kept across
     * configuration changes.
     */
    private val viewModel: EventPrinciplesViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        EventPrinciplesScreen(viewModel)
    }
}
