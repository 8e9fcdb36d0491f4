/*
 * Hosts the group-selection screen in an activity, giving SelectGroupsScreen a
 * SelectGroupsViewModel scoped to this activity so it survives configuration changes.
 */
package org.valnoria.areabook.feature.groups.select

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import org.valnoria.areabook.core.ui.BaseComposeActivity

class SelectGroupsActivity : BaseComposeActivity() {

    private val viewModel: SelectGroupsViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        SelectGroupsScreen(viewModel)
    }

}
