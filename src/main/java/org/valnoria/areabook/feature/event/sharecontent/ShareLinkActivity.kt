/*
 * Hosts the share-link screen, giving it this activity's view model and the drawer view model
 * inherited from the base class.
 */
package org.valnoria.areabook.feature.event.sharecontent

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ShareLinkActivity: Hilt_ShareLinkActivity() {

    /**
     * Created on first access and kept across configuration changes.
     */
    private val viewModel: ShareLinkViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        ShareLinkScreen(viewModel = viewModel, drawerViewModel = drawerViewModel)
    }
}
