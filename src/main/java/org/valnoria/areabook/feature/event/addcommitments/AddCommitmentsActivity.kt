/*
 * Hosts the add-commitments screen, rendering it in Compose with this activity's view model.
 */
package org.valnoria.areabook.feature.event.addcommitments

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import org.valnoria.areabook.core.ui.BaseComposeActivity

class AddCommitmentsActivity : BaseComposeActivity() {

    /**
     * Created on first access by viewModels() and kept across configuration changes.
     */
    private val viewModel: AddCommitmentsViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        AddCommitmentsScreen(viewModel)
    }
}
