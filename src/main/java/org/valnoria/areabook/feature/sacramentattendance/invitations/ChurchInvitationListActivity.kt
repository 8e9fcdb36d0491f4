/*
 * Shows the church invitation list screen inside the base drawer activity, passing it this
 * activity's list view model and the drawer view model it inherits.
 */
package org.valnoria.areabook.feature.sacramentattendance.invitations

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import org.valnoria.areabook.core.ui.BaseComposeDrawerActivity

class ChurchInvitationListActivity : BaseComposeDrawerActivity() {

    /**
     * Created lazily on first access and kept across configuration changes, so recompositions
     * reuse one instance.
     */
    private val viewModel: ChurchInvitationListViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        ChurchInvitationListScreen(
            viewModel = viewModel,
            drawerViewModel = drawerViewModel
        )
    }
}
