package org.valnoria.ldsaccount.ux.pin

import android.app.Application
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.compose.ui.res.stringResource
import java.time.Duration
import kotlinx.coroutines.flow.MutableStateFlow
import org.valnoria.areabook.R
import org.valnoria.ldsaccount.model.pin.Biometrics
import org.valnoria.ldsaccount.model.pin.PinMode
import org.valnoria.ldsaccount.model.pin.PinState
import org.valnoria.ldsaccount.model.pin.PinStatus
import org.valnoria.ldsaccount.model.pin.UserPinInfo
import org.valnoria.ldsaccount.prefs.PinPrefs
import org.valnoria.mobile.util.LdsDeviceUtil
import org.valnoria.mobile.util.LdsTimeUtil

/** A PIN has at least this many digits. */
internal const val MIN_PIN_LENGTH = 4

/** Wrong PINs allowed in a row before PIN entry is locked. */
internal const val ATTEMPTS_PER_SET = 5

/** How long PIN entry stays locked after a full set of wrong PINs. */
internal val LOCK_DURATION: Duration = Duration.ofMinutes(15)

/**
 * The state a PIN screen opens in: creating a PIN when the mode is RESET or none is stored, else
 * the biometric prompt when one is offered and the device can use it, else entering the PIN.
 */
internal fun initialPinState(
    pinPrefs: PinPrefs,
    deviceUtil: LdsDeviceUtil,
    pinInfo: UserPinInfo,
    pinMode: PinMode,
    biometricInfo: Biometrics?,
    pinStateFlow: MutableStateFlow<PinState>,
): PinState = when {
    pinMode == PinMode.RESET || pinInfo.pin.isNullOrEmpty() -> PinState.Create
    biometricInfo is Biometrics.PromptInfo && canUseBiometrics(deviceUtil) -> PinState.Biometric(
        callbacks = object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                pinStateFlow.value = PinState.Success
            }

            // Cancelling or choosing "use PIN" falls back to the keypad.
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                pinStateFlow.value = PinState.Enter
            }
        },
        getPromptInfo = {
            BiometricPrompt.PromptInfo.Builder()
                .setTitle(biometricInfo.title)
                .setSubtitle(biometricInfo.subtitle)
                .setDescription(biometricInfo.description)
                .setNegativeButtonText(stringResource(R.string.use_pin))
                .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_WEAK)
                .build()
        },
    )
    else -> PinState.Enter
}

private fun canUseBiometrics(deviceUtil: LdsDeviceUtil): Boolean =
    BiometricManager.from(deviceUtil.application)
        .canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK) == BiometricManager.BIOMETRIC_SUCCESS

/**
 * Null when the PIN may be used, else the state that says why not.
 */
internal fun checkPinRules(pin: String): PinState? = when {
    pin.length < MIN_PIN_LENGTH -> PinState.InvalidSize()
    !pin.all { it in '0'..'9' } -> PinState.InvalidType
    else -> null
}

/**
 * Checks the entered PIN. Creating (RESET, or no PIN stored): the first entry must pass the rules
 * and is then asked again; a matching second entry is stored, a different one starts over with
 * Mismatch. Entering: the stored PIN gives Success; a wrong one counts a try, and a full set of
 * wrong tries locks PIN entry for LOCK_DURATION. The entered digits are cleared either way.
 */
internal suspend fun submitPin(
    pinPrefs: PinPrefs,
    deviceUtil: LdsDeviceUtil,
    timeUtil: LdsTimeUtil,
    userPinInfo: UserPinInfo?,
    pinMode: PinMode,
    pinFlow: MutableStateFlow<String>,
    firstPinFlow: MutableStateFlow<String>,
    pinStateFlow: MutableStateFlow<PinState>,
) {
    val info = userPinInfo ?: return
    val userId = info.userId
    val pin = pinFlow.value
    pinFlow.value = ""

    if (pinMode == PinMode.RESET || info.pin.isNullOrEmpty()) {
        val firstPin = firstPinFlow.value
        when {
            firstPin.isEmpty() -> {
                val broken = checkPinRules(pin)
                if (broken != null) {
                    pinStateFlow.value = broken
                } else {
                    firstPinFlow.value = pin
                    pinStateFlow.value = PinState.Validate
                }
            }
            firstPin == pin -> {
                firstPinFlow.value = ""
                pinPrefs.setPin(userId, pin)
                pinPrefs.resetCounts(userId)
                pinStateFlow.value = PinState.Success
            }
            else -> {
                firstPinFlow.value = ""
                pinStateFlow.value = PinState.Mismatch
            }
        }
        return
    }

    if (pin == info.pin) {
        pinPrefs.resetCounts(userId)
        pinStateFlow.value = PinState.Success
    } else {
        if (pinPrefs.incrementTryCount(userId) >= ATTEMPTS_PER_SET) {
            pinPrefs.incrementFailCount(userId)
            pinPrefs.setUnlockTime(userId, timeUtil.now().plus(LOCK_DURATION))
            pinPrefs.resetTryCount(userId, resetUnlockTime = false)
        }
        pinStateFlow.value = PinState.Incorrect
    }
}

internal fun isPinLockedOut(status: PinStatus): Boolean =
    status.unlockTime != null

/**
 * While PIN entry is locked, how long until it may be tried again; otherwise null.
 */
internal fun pinStatusText(application: Application, timeUtil: LdsTimeUtil, status: PinStatus): String? =
    status.unlockTime?.let { unlockTime ->
        application.getString(R.string.pin_locked_try_again, timeUtil.formatDuration(Duration.between(timeUtil.now(), unlockTime)))
    }
