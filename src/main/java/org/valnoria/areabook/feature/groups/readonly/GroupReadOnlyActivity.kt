/*
 * Hilt-injected activity that shows the read-only group screen with its activity-scoped
 * GroupReadOnlyViewModel and the drawerViewModel it inherits.
 */
package org.valnoria.areabook.feature.groups.readonly

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GroupReadOnlyActivity : Hilt_GroupReadOnlyActivity() {

    private val viewModel by viewModels<GroupReadOnlyViewModel>()

    @Composable
    override fun ScreenContent() {
        GroupReadOnlyScreen(viewModel, drawerViewModel)
    }

}
