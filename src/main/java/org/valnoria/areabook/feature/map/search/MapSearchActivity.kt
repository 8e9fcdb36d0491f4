/*
 * Hosts the map search screen by passing the composable this activity's search view model and the
 * drawer view model inherited from its base class.
 */
package org.valnoria.areabook.feature.map.search

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MapSearchActivity: Hilt_MapSearchActivity() {

    /**
     * The view model is created lazily on first access and kept across configuration changes.
     */
    private val viewModel by viewModels<MapSearchViewModel>()

    @Composable
    override fun ScreenContent() {
        MapSearchScreen(
            viewModel = viewModel,
            drawerViewModel = drawerViewModel,
        )
    }
}
