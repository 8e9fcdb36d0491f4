/*
 * Shows the person filter editing screen, passing it an activity-scoped PersonFilterEditViewModel
 * that survives configuration changes.
 */
package org.valnoria.areabook.feature.people.filter

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import org.valnoria.areabook.core.ui.BaseComposeActivity

class PersonFilterEditActivity: BaseComposeActivity() {

    private val viewModel: PersonFilterEditViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        PersonFilterEditScreen(viewModel)
    }

}
