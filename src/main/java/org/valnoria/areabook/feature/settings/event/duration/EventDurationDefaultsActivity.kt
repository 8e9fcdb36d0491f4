/*
 * Hosts the event duration defaults screen, passing it a lazily created
 * EventDurationDefaultsViewModel that survives configuration changes.
 */
package org.valnoria.areabook.feature.settings.event.duration

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import org.valnoria.areabook.core.ui.BaseComposeActivity

class EventDurationDefaultsActivity : BaseComposeActivity() {

    private val viewModel: EventDurationDefaultsViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        EventDurationDefaultsScreen(viewModel)
    }

}
