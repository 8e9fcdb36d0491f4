/*
 * Wraps fingerprint authentication so that one caller at a time receives results through a
 * Callback. startListening checks for hardware and enrolled fingerprints, stores the callback and
 * starts authentication with this service as the system listener. stopListening cancels that
 * request. The system callbacks are forwarded to the stored callback, and success and errors clear
 * it, so later events are dropped until the next start.
 */
package org.valnoria.areabook.domain

import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.os.CancellationSignal

import javax.inject.Inject

import org.valnoria.areabook.util.Logs

class FingerprintService @Inject constructor(
    private val fingerprintManager: FingerprintManagerCompat
) : FingerprintManagerCompat.AuthenticationCallback() {

    private var callback: Callback? = null
    private var cancellationSignal: CancellationSignal? = null

    fun isFingerprintAuthenticationAvailable(): Boolean =
        (fingerprintManager.isHardwareDetected && fingerprintManager.hasEnrolledFingerprints())
            .also { Logs.d("isFingerprintAuthenticationAvailable: $it") }


    fun startListening(
        callback: Callback,
    ): Boolean {
        Logs.d("startListening")

        // When there is no hardware or no enrolled fingerprint, this returns false and leaves the
        // callback and signal untouched.
        if (!isFingerprintAuthenticationAvailable()) return false

        this.callback = callback

        // A fresh signal per request so stopListening() can cancel it
        cancellationSignal = CancellationSignal()

        fingerprintManager.authenticate(null, 0, cancellationSignal, this, null)
        return true
    }

    fun stopListening() {
        Logs.d("stopListening")

        callback = null
        cancellationSignal?.run {
            cancel()
            cancellationSignal = null
        }
    }


    interface Callback {
        fun onFingerprintProblem(errMsgId: Int, errString: CharSequence?, error: Boolean)
        fun onFingerprintFailure()
        fun onFingerprintAuthenticated()
    }

    override fun onAuthenticationError(errMsgId: Int, errString: CharSequence) {
        Logs.d("onAuthenticationError: ($errMsgId) $errString")

        // Errors are forwarded only while a signal exists, so they are ignored after
        // stopListening; the signal itself is not cleared here.
        cancellationSignal?.run {
            callback?.onFingerprintProblem(errMsgId, errString, true)
            callback = null
        }
    }

    override fun onAuthenticationHelp(helpMsgId: Int, helpString: CharSequence) {
        Logs.d("onAuthenticationHelp: ($helpMsgId) $helpString")
        // Help and failure keep the callback, because the same scan can still succeed afterwards.
        callback?.onFingerprintProblem(helpMsgId, helpString, false)
    }

    override fun onAuthenticationFailed() {
        Logs.d("onAuthenticationFailed")
        callback?.onFingerprintFailure()
    }

    override fun onAuthenticationSucceeded(result: FingerprintManagerCompat.AuthenticationResult) {
        Logs.d("onAuthenticationSucceeded")
        callback?.run {
            onFingerprintAuthenticated()
            callback = null
        }
    }
}
