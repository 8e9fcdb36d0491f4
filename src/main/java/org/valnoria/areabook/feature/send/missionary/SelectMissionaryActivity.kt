/*
 * Hosts the missionary picker. The activity gets SelectMissionaryViewModel from viewModels() and
 * hands it to SelectMissionaryScreen as its whole content.
 */
package org.valnoria.areabook.feature.send.missionary

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import org.valnoria.areabook.core.ui.BaseComposeActivity

class SelectMissionaryActivity : BaseComposeActivity() {

    private val viewModel: SelectMissionaryViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        SelectMissionaryScreen(viewModel)
    }
}
