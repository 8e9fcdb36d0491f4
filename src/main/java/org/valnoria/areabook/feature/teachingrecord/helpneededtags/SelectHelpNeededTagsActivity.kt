/*
 * Hosts the help-needed tag selection screen and passes it a view model scoped to this activity
 * through viewModels.
 */
package org.valnoria.areabook.feature.teachingrecord.helpneededtags

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import org.valnoria.areabook.core.ui.BaseComposeActivity

class SelectHelpNeededTagsActivity : BaseComposeActivity() {

    private val viewModel by viewModels<SelectHelpNeededTagsViewModel>()

    @Composable
    override fun ScreenContent() {
        SelectHelpNeededTagsScreen(viewModel)
    }
}
