/*
 * Hosts the overdue-baptisms Compose screen, passing it a Hilt-provided view model and the
 * inherited drawer view model.
 */
package org.valnoria.areabook.feature.insights.baptismreport.overduebaptisms

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OverdueBaptismsActivity : Hilt_OverdueBaptismsActivity() {

    /**
     * Created lazily on first access.
     */
    private val viewModel: OverdueBaptismsViewModel by viewModels()

    @Composable
    override fun ScreenContent() = OverdueBaptismsScreen(viewModel, drawerViewModel)

}
