/*
 * Hosts the church activities list screen in the drawer-based base activity, passing it this
 * activity's own view model and the inherited drawer view model.
 */
package org.valnoria.areabook.feature.churchactivities.list

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import org.valnoria.areabook.core.ui.BaseComposeDrawerActivity

class ChurchActivitiesListActivity : BaseComposeDrawerActivity() {

    /**
     * viewModels() ties this view model to the activity, so it outlives configuration changes such
     * as rotation.
     */
    private val viewModel: ChurchActivitiesListViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        ChurchActivitiesListScreen(
            viewModel = viewModel,
            drawerViewModel = drawerViewModel,
        )
    }

}
