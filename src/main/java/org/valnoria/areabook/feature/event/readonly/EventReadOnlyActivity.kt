/*
 * Shows the read-only event screen, passing it this activity's view model together with the
 * drawerViewModel from the parent class.
 */
package org.valnoria.areabook.feature.event.readonly

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EventReadOnlyActivity : Hilt_EventReadOnlyActivity() {

    /**
     * viewModels() scopes the instance to this activity, so it survives configuration changes such
     * as rotation.
     */
    private val viewModel: EventReadOnlyViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        EventReadOnlyScreen(viewModel, drawerViewModel)
    }

}
