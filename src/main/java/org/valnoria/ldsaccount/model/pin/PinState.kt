/*
 * The states of PIN entry, each with the text the status line shows for it. The message is a
 * composable lambda, so its string resource is looked up only when composed; PinStatusText shows
 * it while no digits are entered.
 */
package org.valnoria.ldsaccount.model.pin

import androidx.biometric.BiometricPrompt
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import org.valnoria.areabook.R

sealed class PinState(val message: @Composable () -> String) {

    object None : PinState({ "" })

    /**
     * In this state the screen shows the biometric prompt in place of the keypad.
     */
    class Biometric(
        val callbacks: BiometricPrompt.AuthenticationCallback,
        val getPromptInfo: @Composable () -> BiometricPrompt.PromptInfo,
    ) : PinState({ "" })

    object Create : PinState({ stringResource(R.string.pin_create_title) })

    object Enter : PinState({ "" })

    object Incorrect : PinState({ stringResource(R.string.pin_error_incorrect_title) })

    /**
     * There is no shared INSTANCE, so every caller may supply its own message; the default formats
     * pin_error_too_short with the argument 4.
     */
    class InvalidSize(
        message: @Composable () -> String = { stringResource(R.string.pin_error_too_short, 4) },
    ) : PinState(message)

    object InvalidType : PinState({ stringResource(R.string.pin_error_invalid_pin) })

    object Mismatch : PinState({ stringResource(R.string.pin_error_mismatch) })

    object Success : PinState({ "" })

    object Validate : PinState({ stringResource(R.string.pin_confirm) })
}
