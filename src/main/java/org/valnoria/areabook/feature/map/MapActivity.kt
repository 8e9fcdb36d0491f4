/*
 * Hosts the map screen: the activity is Hilt-injected, obtains four view models scoped to itself
 * and passes them, together with drawerViewModel, to MapScreen as its Compose content.
 */
package org.valnoria.areabook.feature.map

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint

import org.valnoria.areabook.core.filter.PersonFilterViewModel
import org.valnoria.areabook.core.filter.quickfilter.QuickFilterViewModel
import org.valnoria.areabook.core.person.item.PersonItemViewModel

@AndroidEntryPoint
class MapActivity : Hilt_MapActivity() {

    /**
     * Each viewModels() delegate creates its view model lazily on first access and keeps it across
     * configuration changes for this activity.
     */
    private val viewModel: MapViewModel by viewModels()
    private val quickFilterViewModel: QuickFilterViewModel by viewModels()
    private val personFilterViewModel: PersonFilterViewModel by viewModels()
    private val personItemViewModel: PersonItemViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        // Arguments are positional, so their order must match MapScreen's parameter order.
        MapScreen(viewModel, drawerViewModel, quickFilterViewModel, personFilterViewModel, personItemViewModel)
    }
}
