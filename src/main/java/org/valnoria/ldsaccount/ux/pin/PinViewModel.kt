/*
 * Holds the PIN screen state and exposes it as a PinUiModel. Once userIdFlow holds a non-null id,
 * the stored pin status and pin info are read from the shared PinPrefs, and they switch to the new
 * user whenever the id changes. Pin info, pin mode and biometric info together set the starting
 * PinState. The pad callbacks edit the typed PIN, and the enter callback passes everything to
 * submitPin in viewModelScope.
 */
package org.valnoria.ldsaccount.ux.pin

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.valnoria.areabook.core.ui.extensions.stateInDefault
import org.valnoria.ldsaccount.model.pin.Biometrics
import org.valnoria.ldsaccount.model.pin.PinMode
import org.valnoria.ldsaccount.model.pin.PinState
import org.valnoria.ldsaccount.model.pin.UserPinInfo
import org.valnoria.ldsaccount.prefs.PinPrefs
import org.valnoria.ldsaccount.prefs.PinPrefsImpl
import org.valnoria.mobile.util.LdsDeviceUtil
import org.valnoria.mobile.util.LdsTimeUtil

class PinViewModel(
    application: Application,
) : AndroidViewModel(application) {
    // single shared PinPrefs instance
    private val pinPrefs: PinPrefs = synchronized("PIN_LOCK") {
        // The first view model builds PinPrefsImpl and stores it, and later ones reuse it. The
        // lock on the interned "PIN_LOCK" literal stops two threads from building it at once.
        PinPrefs.INSTANCE ?: PinPrefsImpl(application).also { PinPrefs.INSTANCE = it }
    }
    private val deviceUtil = LdsDeviceUtil(application)
    private val timeUtil = LdsTimeUtil()

    val userIdFlow = MutableStateFlow<String?>(null)

    private val pinFlow = MutableStateFlow("")
    private val firstPinFlow = MutableStateFlow("")

    private val pinStateFlow = MutableStateFlow<PinState>(PinState.None)

    val pinModeFlow = MutableStateFlow(PinMode.NORMAL)
    val biometricInfoFlow = MutableStateFlow<Biometrics?>(null)
    val uiModel: PinUiModel

    init {
        val pinStatus = userIdFlow.filterNotNull().flatMapLatest { userId ->
            pinPrefs.getPinStatusFlow(userId)
        }

        // remember the latest pin info for the enter click handler
        var userPinInfo: UserPinInfo? = null
        val userPinInfoFlow = userIdFlow.filterNotNull()
            .flatMapLatest { userId -> pinPrefs.getUserPinInfoFlow(userId) }
            .onEach { userPinInfo = it }

        combine(userPinInfoFlow, pinModeFlow, biometricInfoFlow) { pinInfo, pinMode, biometricInfo ->
            Triple(pinInfo, pinMode, biometricInfo)
        }.onEach { (pinInfo, pinMode, biometricInfo) ->
            // Storing a new PIN changes the pin info too; a PIN that has just succeeded stays so.
            if (pinStateFlow.value != PinState.Success) {
                // Until success, any change to pin info, mode or biometrics recomputes the state
                // from scratch, so switching pinModeFlow mid-entry replaces whatever state was
                // showing.
                pinStateFlow.value = initialPinState(pinPrefs, deviceUtil, pinInfo, pinMode, biometricInfo, pinStateFlow)
            }
        }.launchIn(viewModelScope)

        // The lock timer clears the try count (and the lock) once a lock of PIN entry runs out.
        userIdFlow.filterNotNull().flatMapLatest { userId -> lockTimerFlow(pinPrefs, userId) }.launchIn(viewModelScope)

        uiModel = PinUiModel(
            pinFlow.asStateFlow(),
            pinStateFlow.asStateFlow(),
            pinStatus.mapLatest { status -> pinStatusText(getApplication(), timeUtil, status) }.stateInDefault(viewModelScope, null),
            pinStatus.mapLatest { status -> isPinLockedOut(status) }.stateInDefault(viewModelScope, false),
            { digit: Int -> pinFlow.value = pinFlow.value + digit },
            { pinFlow.value = pinFlow.value.dropLast(1) },
            {
                // userPinInfo and the mode are read when Enter is pressed. The info is the last
                // value the pin info flow emitted, or null if none has arrived yet.
                viewModelScope.launch {
                    submitPin(
                        pinPrefs, deviceUtil, timeUtil, userPinInfo, pinModeFlow.value, pinFlow, firstPinFlow, pinStateFlow,
                    )
                }
            },
        )
    }
}
