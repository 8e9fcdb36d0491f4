/*
 * Hilt-injected activity whose composable content shows the group edit screen, backed by a
 * GroupEditViewModel scoped to this activity.
 */
package org.valnoria.areabook.feature.groups.edit

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GroupEditActivity : Hilt_GroupEditActivity() {

    private val viewModel by viewModels<GroupEditViewModel>()

    @Composable
    override fun ScreenContent() {
        GroupEditScreen(
            viewModel = viewModel,
        )
    }
}
