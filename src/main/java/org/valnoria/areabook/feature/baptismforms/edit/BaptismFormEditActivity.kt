/*
 * A Compose activity that shows the baptism form edit screen and passes it the view model owned by
 * this activity.
 */
package org.valnoria.areabook.feature.baptismforms.edit

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import org.valnoria.areabook.core.ui.BaseComposeActivity

class BaptismFormEditActivity: BaseComposeActivity() {

    /**
     * viewModels() keeps this instance across configuration changes, so the screen's state
     * survives rotation.
     */
    private val viewModel: BaptismFormEditViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        BaptismFormEditScreen(
            viewModel = viewModel
        )
    }

}
