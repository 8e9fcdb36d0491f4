/*
 * Wraps the PIN flow in the app theme and a Material 3 Scaffold that shows the caller's top bar.
 * It then calls the full PinScreen overload, supplying the window size, a view model and the
 * scaffold's content padding. Dark mode follows the system setting.
 */
package org.valnoria.ldsaccount.ux.pin

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import org.valnoria.ldsaccount.model.pin.Biometrics
import org.valnoria.ldsaccount.model.pin.PinMode
import org.valnoria.ldsaccount.ui.theme.AccountTheme
import org.valnoria.ldsaccount.ui.window.rememberWindowSizeInfo

/**
 * content is passed on as profileBlock and onCancelClick as onBottomButtonClick; when no
 * onCancelClick is given, the bottom button gets an empty lambda.
 */
@Composable
fun PinScreen(
    userId: String = "",
    pinMode: PinMode,
    biometrics: Biometrics,
    onCancelClick: () -> Unit = {},
    onSuccess: (PinMode) -> Unit,
    onBack: (PinMode) -> Unit,
    content: @Composable (Modifier) -> Unit,
    topBar: @Composable () -> Unit,
) {
    // isSystemInDarkTheme is read on each composition, so the theme follows the current system
    // setting.
    AccountTheme(isSystemInDarkTheme()) {
        // contentPadding is forwarded so the PIN content is laid out below the top bar, not under
        // it; viewModel() gives the instance scoped to the nearest ViewModelStoreOwner.
        Scaffold(
            topBar = topBar,
        ) { contentPadding ->
            PinScreen(
                pinMode = pinMode,
                biometrics = biometrics,
                onBottomButtonClick = onCancelClick,
                onSuccess = onSuccess,
                onBack = onBack,
                profileBlock = content,
                windowSize = rememberWindowSizeInfo().windowSize,
                viewModel = viewModel(),
                contentPadding = contentPadding,
            )
        }
    }
}
