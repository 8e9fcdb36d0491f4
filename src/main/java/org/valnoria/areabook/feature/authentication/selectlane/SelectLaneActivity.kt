/*
 * Hosts the lane picker: the activity gets its SelectLaneViewModel through the viewModels delegate
 * and shows SelectLaneScreen as its content.
 */
package org.valnoria.areabook.feature.authentication.selectlane

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import org.valnoria.areabook.core.ui.BaseComposeActivity

class SelectLaneActivity : BaseComposeActivity() {

    private val viewModel: SelectLaneViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        SelectLaneScreen(viewModel)
    }

}
