/*
 * Picks a window-size bucket for the PIN screen and hands everything to PinScreen together with a
 * PinViewModel. The internal overload wraps this in a full-size Scaffold whose top bar holds the
 * caller's actions. It then calls the public overload with the Scaffold's inner padding, so
 * control runs from the internal overload through the Scaffold and the public overload to
 * PinScreen.
 */
package org.valnoria.ldsaccount.ux.pin

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.WindowHeightSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import org.valnoria.ldsaccount.model.pin.Biometrics
import org.valnoria.ldsaccount.model.pin.PinMode
import org.valnoria.ldsaccount.ui.window.WindowSize

@OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
@Composable
fun PinScreenContent(
    pinMode: PinMode,
    biometrics: Biometrics,
    onBottomButtonClick: () -> Unit,
    onSuccess: (PinMode) -> Unit,
    onBack: (PinMode) -> Unit,
    profileBlock: @Composable () -> Unit,
    contentPadding: PaddingValues,
) {
    // calculateWindowSizeClass measures an Activity window, so the composition's context must
    // resolve to one.
    val activity = LocalContext.current.requireActivity()
    val windowSizeClass = calculateWindowSizeClass(activity)
    // A compact height always uses the compact layout; otherwise the width decides
    val windowSize = if (windowSizeClass.heightSizeClass == WindowHeightSizeClass.Compact) {
        WindowSize.Compact
    } else {
        // For example, a landscape phone usually reports Compact height and takes the Compact
        // branch above even with Expanded width; otherwise a Compact width falls to the else
        // branch.
        when (windowSizeClass.widthSizeClass) {
            WindowWidthSizeClass.Medium -> WindowSize.Medium
            WindowWidthSizeClass.Expanded -> WindowSize.Expanded
            else -> WindowSize.Compact
        }
    }
    // Resolved from the nearest ViewModelStoreOwner, so the same PinViewModel is returned across
    // recompositions.
    val pinViewModel = viewModel<PinViewModel>()

    PinScreen(
        pinMode = pinMode,
        biometrics = biometrics,
        onBottomButtonClick = onBottomButtonClick,
        onSuccess = onSuccess,
        onBack = onBack,
        windowSize = windowSize,
        profileBlock = { modifier -> Box(modifier) { profileBlock() } },
        viewModel = pinViewModel,
        contentPadding = contentPadding,
    )
}

@Composable
internal fun PinScreenContent(
    actions: @Composable () -> Unit,
    pinMode: PinMode,
    biometrics: Biometrics,
    onBottomButtonClick: () -> Unit,
    onSuccess: (PinMode) -> Unit,
    onBack: (PinMode) -> Unit,
    profileBlock: @Composable () -> Unit,
) {
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = { PinScreenActions(actions) },
        content = { PinScreenContent(pinMode, biometrics, onBottomButtonClick, onSuccess, onBack, profileBlock, it) },
    )
}

/**
 * The top bar of the PIN screen; it shows the caller's actions and no title.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun PinScreenActions(actions: @Composable () -> Unit) {
    TopAppBar(
        title = {},
        actions = { actions() },
    )
}
