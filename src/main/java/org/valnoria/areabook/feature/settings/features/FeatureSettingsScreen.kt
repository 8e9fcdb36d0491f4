/*
 * Draws a scrollable column of labeled switches, one for each feature the view model exposes,
 * inside the app's drawer scaffold tagged as the feature settings screen. Each switch reads its
 * state from that feature's own flow, and each toggle goes back through the view model instead of
 * changing local state.
 */
package org.valnoria.areabook.feature.settings.features

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.valnoria.areabook.core.feature.isEnabledFlow
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.ui.common.LabeledSwitch
import org.valnoria.areabook.core.ui.drawer.DrawerViewModel
import org.valnoria.areabook.core.ui.scaffold.AppChildDrawerScaffold

@Composable
fun FeatureSettingsScreen(
    viewModel: FeatureSettingsViewModel,
    drawerViewModel: DrawerViewModel,
) {
    AppChildDrawerScaffold(
        viewModel = viewModel,
        drawerViewModel = drawerViewModel,
        screen = NavigationScreen.FEATURE_SETTINGS,
        screenContent = {
            ScreenContent(viewModel)
        },
    )
}

@Composable
private fun ScreenContent(
    viewModel: FeatureSettingsViewModel,
) {
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
    ) {
        viewModel.features.forEach { feature ->
            LabeledSwitch(feature.title, feature.isEnabledFlow().collectAsStateWithLifecycle().value, secondaryLabel = feature.explanation) {
                viewModel.onFeatureChanged(feature, it)
            }
        }
    }
}
