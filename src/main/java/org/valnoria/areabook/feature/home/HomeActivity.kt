/*
 * Hosts the home screen by passing it the activity-scoped home and person item view models along
 * with the drawer view model.
 */
package org.valnoria.areabook.feature.home

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint
import org.valnoria.areabook.core.person.item.PersonItemViewModel

@AndroidEntryPoint
class HomeActivity : Hilt_HomeActivity() {

    private val viewModel: HomeViewModel by viewModels()
    /**
     * Created lazily and scoped to this activity, so it survives configuration changes alongside
     * the home view model.
     */
    private val personItemViewModel : PersonItemViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        HomeScreen(viewModel, personItemViewModel, drawerViewModel)
    }
}
