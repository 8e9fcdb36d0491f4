package org.valnoria.ldsaccount.ux.pin

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import org.valnoria.ldsaccount.model.pin.Biometrics
import org.valnoria.ldsaccount.model.pin.PinMode

/**
 * Lays out the PIN screen: the caller's actions fill the top bar, and every other argument is
 * passed unchanged to the body.
 */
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
        content = { PinScreenBody(pinMode, biometrics, onBottomButtonClick, onSuccess, onBack, profileBlock) },
    )
}
