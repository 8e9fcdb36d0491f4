/*
 * Puts the people search screen on screen by passing this activity's two view models, plus the
 * drawer view model, to PeopleSearchScreen.
 */
package org.valnoria.areabook.feature.people.search

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint
import org.valnoria.areabook.core.person.item.PersonItemViewModel

@AndroidEntryPoint
class PeopleSearchActivity : Hilt_PeopleSearchActivity() {

    /**
     * viewModels() creates each model lazily on first access and keeps it for this activity across
     * configuration changes.
     */
    private val viewModel: PeopleSearchViewModel by viewModels()
    private val personItemViewModel: PersonItemViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        PeopleSearchScreen(viewModel = viewModel, drawerViewModel = drawerViewModel, personItemViewModel = personItemViewModel)
    }
}
