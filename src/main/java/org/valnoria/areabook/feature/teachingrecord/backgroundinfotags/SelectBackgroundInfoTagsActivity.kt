/*
 * Hosts the background info tag selection screen in an activity, giving it a view model that the
 * viewModels delegate keeps across configuration changes.
 */
package org.valnoria.areabook.feature.teachingrecord.backgroundinfotags

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import org.valnoria.areabook.core.ui.BaseComposeActivity

class SelectBackgroundInfoTagsActivity : BaseComposeActivity() {

    private val viewModel: SelectBackgroundInfoTagsViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        SelectBackgroundInfoTagsScreen(viewModel)
    }

}
