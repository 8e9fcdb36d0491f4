/*
 * Shows the fellowshipper edit screen inside an activity, passing it a view model that the
 * activity holds.
 */
package org.valnoria.areabook.feature.teachingrecord.fellowshipper

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import org.valnoria.areabook.core.ui.BaseComposeActivity

class PersonFellowshippersEditActivity : BaseComposeActivity() {

    /**
     * The viewModels delegate creates the instance on first access and scopes it to this activity,
     * so it survives configuration changes such as rotation.
     */
    private val viewModel by viewModels<PersonFellowshippersEditViewModel>()

    @Composable
    override fun ScreenContent() {
        PersonFellowshippersEditScreen(viewModel)
    }

}
