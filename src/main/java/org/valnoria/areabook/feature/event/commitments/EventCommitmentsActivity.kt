/*
 * Hosts the event commitments Compose screen in a base Compose activity, with a view model that is
 * lazily created and scoped to the activity.
 */
package org.valnoria.areabook.feature.event.commitments

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import org.valnoria.areabook.core.ui.BaseComposeActivity

class EventCommitmentsActivity: BaseComposeActivity() {

    private val viewModel: EventCommitmentsViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        EventCommitmentsScreen(viewModel)
    }

}
