/*
 * Shows the edit screen for who a person is fellowshipper for. The view model is obtained with
 * viewModels, so it stays with this activity across recompositions, and is handed to the screen
 * composable.
 */
package org.valnoria.areabook.feature.teachingrecord.fellowshipperfor

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import org.valnoria.areabook.core.ui.BaseComposeActivity

class PersonFellowshipperForEditActivity : BaseComposeActivity() {

    private val viewModel by viewModels<PersonFellowshipperForEditViewModel>()

    @Composable
    override fun ScreenContent() {
        PersonFellowshipperForEditScreen(
            viewModel = viewModel,
        )
    }

}
