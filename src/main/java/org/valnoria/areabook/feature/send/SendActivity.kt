/*
 * Shows the send screen in a Compose activity, giving it a view model scoped to this activity.
 */
package org.valnoria.areabook.feature.send

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import org.valnoria.areabook.core.ui.BaseComposeActivity

class SendActivity : BaseComposeActivity() {

    /**
     * Created lazily on first use and kept across configuration changes such as rotation.
     */
    private val viewModel: SendViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        SendScreen(viewModel)
    }
}
