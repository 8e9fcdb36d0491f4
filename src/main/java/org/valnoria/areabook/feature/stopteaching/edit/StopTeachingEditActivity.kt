/*
 * Hosts the stop-teaching edit screen in a Compose activity with an activity-scoped view model.
 */
package org.valnoria.areabook.feature.stopteaching.edit

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import org.valnoria.areabook.core.ui.BaseComposeActivity

class StopTeachingEditActivity : BaseComposeActivity() {

    /**
     * viewModels() creates it lazily and keeps it across configuration changes.
     */
    private val viewModel: StopTeachingEditViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        StopTeachingEditScreen(viewModel)
    }

}
