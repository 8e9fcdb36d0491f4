/*
 * Hosts the missionary service screen inside the drawer-based base activity, passing it this
 * screen's view model and the inherited drawer view model.
 */
package org.valnoria.areabook.feature.teachingrecord.missionaryservice

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import org.valnoria.areabook.core.ui.BaseComposeDrawerActivity

class MissionaryServiceActivity : BaseComposeDrawerActivity() {

    private val viewModel: MissionaryServiceViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        MissionaryServiceScreen(viewModel, drawerViewModel)
    }

}
