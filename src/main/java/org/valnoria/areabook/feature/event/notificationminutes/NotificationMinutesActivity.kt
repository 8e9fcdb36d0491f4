/*
 * Hosts a Compose screen by overriding ScreenContent from BaseComposeActivity and passing it an
 * activity-scoped NotificationMinutesViewModel.
 */
package org.valnoria.areabook.feature.event.notificationminutes

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import org.valnoria.areabook.core.ui.BaseComposeActivity

class NotificationMinutesActivity : BaseComposeActivity() {

    /**
     * viewModels() creates the view model lazily on first access and keeps the same instance
     * across configuration changes.
     */
    private val viewModel by viewModels<NotificationMinutesViewModel>()

    @Composable
    override fun ScreenContent() {
        NotificationMinutesScreen(viewModel)
    }

}
