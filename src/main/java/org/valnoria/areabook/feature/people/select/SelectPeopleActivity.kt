/*
 * Shows the people-selection screen, giving it a selection view model and a person-item view model
 * that both belong to this activity.
 */
package org.valnoria.areabook.feature.people.select

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import org.valnoria.areabook.core.person.item.PersonItemViewModel
import org.valnoria.areabook.core.ui.BaseComposeActivity

class SelectPeopleActivity : BaseComposeActivity() {

    /**
     * Both view models are created lazily and kept across configuration changes such as rotation.
     */
    private val viewModel: SelectPeopleViewModel by viewModels()
    private val personItemViewModel: PersonItemViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        SelectPeopleScreen(viewModel, personItemViewModel)
    }

}
