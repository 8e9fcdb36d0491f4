/*
 * Shows the share screen inside the drawer activity shell, passing it its own view model and the
 * inherited drawer view model.
 */
package org.valnoria.areabook.feature.churchactivities.share

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import org.valnoria.areabook.core.ui.BaseComposeDrawerActivity

class ShareLocalUnitActivityActivity : BaseComposeDrawerActivity() {
    private val viewModel: ShareLocalUnitActivityViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        ShareLocalUnitActivityScreen(viewModel, drawerViewModel)
    }
}
