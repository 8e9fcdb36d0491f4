/*
 * Hosts the communication selection screen and passes it a view model scoped to this activity as
 * its content.
 */
package org.valnoria.areabook.feature.communicationselection

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import org.valnoria.areabook.core.ui.BaseComposeActivity

class CommunicationSelectionActivity : BaseComposeActivity() {

    /**
     * The viewModels() delegate creates this lazily on first access and keeps it across
     * configuration changes, so the screen's state survives rotation.
     */
    private val viewModel: CommunicationSelectionViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        CommunicationSelectionScreen(viewModel)
    }

}
