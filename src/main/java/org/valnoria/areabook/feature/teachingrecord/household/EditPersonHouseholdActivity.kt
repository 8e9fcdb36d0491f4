/*
 * Hosts the household-editing screen and passes it two view models owned by this activity.
 */
package org.valnoria.areabook.feature.teachingrecord.household

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import org.valnoria.areabook.core.person.item.PersonItemViewModel
import org.valnoria.areabook.core.ui.BaseComposeActivity

class EditPersonHouseholdActivity : BaseComposeActivity() {

    /**
     * viewModels() creates each view model on first access and keeps it across configuration
     * changes for this activity.
     */
    private val viewModel by viewModels<EditPersonHouseholdViewModel>()
    private val personItemViewModel by viewModels<PersonItemViewModel>()

    @Composable override fun ScreenContent() {
        EditPersonHouseholdScreen(
            viewModel = viewModel,
            personItemViewModel = personItemViewModel,
        )
    }
}
