/*
 * Hosts the church activity Compose screen in a base activity with a drawer, passing the drawer
 * view model along with its own.
 */
package org.valnoria.areabook.feature.event.churchactivity

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import org.valnoria.areabook.core.ui.BaseComposeDrawerActivity

class ChurchActivityActivity: BaseComposeDrawerActivity() {

    /**
     * Created lazily and scoped to this activity, so it outlives configuration changes.
     */
    private val viewModel: ChurchActivityViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        ChurchActivityScreen(viewModel, drawerViewModel)
    }

}
