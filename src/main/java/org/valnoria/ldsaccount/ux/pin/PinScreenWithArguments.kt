/*
 * Stores every argument for PinScreen and, when invoked during composition, calls PinScreen with
 * them in declaration order, so one object can stand in for the full call. Nothing is transformed
 * or defaulted along the way.
 */
package org.valnoria.ldsaccount.ux.pin

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import org.valnoria.ldsaccount.model.pin.Biometrics
import org.valnoria.ldsaccount.model.pin.PinMode
import org.valnoria.ldsaccount.ui.window.WindowSize

internal class PinScreenWithArguments(
    val mode: PinMode,
    val biometrics: Biometrics,
    val lambda: () -> Unit,
    val onSuccess: (PinMode) -> Unit,
    val onBack: (PinMode) -> Unit,
    val profileBlock: @Composable (Modifier) -> Unit,
    val size: WindowSize,
    val model: PinViewModel,
    val values: PaddingValues
) {
    @Composable
    operator fun invoke() {
        PinScreen(mode, biometrics, lambda, onSuccess, onBack, profileBlock, size, model, values)
    }
}
