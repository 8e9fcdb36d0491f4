/*
 * Runs the navigation, external-intent and screen action handlers, in that order, against the same
 * AppViewModel.
 */
package org.valnoria.areabook.core.ui.actions

import androidx.compose.runtime.Composable
import org.valnoria.areabook.core.ui.AppViewModel

@Composable
fun HandleViewModelActions(viewModel: AppViewModel) {
    HandleNavigationAction(viewModel)
    HandleExternalIntentAction(viewModel)
    HandleScreenAction(viewModel)
}
