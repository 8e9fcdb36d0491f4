/*
 * Hosts the additional-commitments Compose screen and hands it a view model scoped to this
 * activity.
 */
package org.valnoria.areabook.feature.event.addcommitments.addadditionalcommitments

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import org.valnoria.areabook.core.ui.BaseComposeActivity

class AddAdditionalCommitmentsActivity : BaseComposeActivity() {

    /**
     * Created lazily on first access and kept across configuration changes such as rotation.
     */
    private val viewModel by viewModels<AddAdditionalCommitmentsViewModel>()

    @Composable
    override fun ScreenContent() {
        AddAdditionalCommitmentsScreen(viewModel)
    }
}
