/*
 * Shows the nurture message editor as a Compose activity.
 */
package org.valnoria.areabook.feature.nurture.editmessage

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import org.valnoria.areabook.core.ui.BaseComposeActivity

class NurtureEditMessageActivity : BaseComposeActivity() {

    /**
     * viewModels() ties the view model to this activity, so it survives recreation such as
     * rotation.
     */
    private val viewModel: NurtureEditMessageViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        NurtureEditMessageScreen(viewModel)
    }
}
