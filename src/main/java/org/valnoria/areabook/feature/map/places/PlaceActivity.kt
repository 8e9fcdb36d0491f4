/*
 * Hosts the place screen and passes it a view model owned by this activity.
 */
package org.valnoria.areabook.feature.map.places

import androidx.activity.viewModels
import androidx.compose.runtime.Composable

import org.valnoria.areabook.core.ui.BaseComposeActivity

class PlaceActivity : BaseComposeActivity() {

    /**
     * Created lazily on first access and kept across configuration changes.
     */
    private val viewModel: PlaceViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        PlaceScreen(viewModel = viewModel)
    }
}
