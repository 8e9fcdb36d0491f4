/*
 * Hosts the follow-up screen, handing the Compose content this screen's own view model plus the
 * drawer view model.
 */
package org.valnoria.areabook.feature.followup

import androidx.activity.viewModels
import androidx.compose.runtime.Composable

class FollowupActivity : Hilt_FollowupActivity() {

    private val viewModel: FollowupViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        FollowupScreen(viewModel, drawerViewModel)
    }

}
