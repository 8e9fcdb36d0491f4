/*
 * Hosts the upcoming baptisms Compose screen, passing it an activity-scoped view model and the
 * inherited drawer view model.
 */
package org.valnoria.areabook.feature.insights.baptismreport.upcomingbaptisms

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UpcomingBaptismsActivity : Hilt_UpcomingBaptismsActivity() {

    /**
     * Created lazily on first access and kept across configuration changes.
     */
    private val viewModel: UpcomingBaptismsViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        UpcomingBaptismsScreen(viewModel, drawerViewModel)
    }
}
