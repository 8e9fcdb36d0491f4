/*
 * Hosts the mission filter screen: the activity creates its MissionFilterViewModel through the
 * activity's viewModels() delegate and passes it to MissionFilterScreen as the content.
 */
package org.valnoria.areabook.feature.mission.filter

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import org.valnoria.areabook.core.ui.BaseComposeActivity

class MissionFilterActivity : BaseComposeActivity() {

    private val viewModel: MissionFilterViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        MissionFilterScreen(viewModel)
    }

}
