/*
 * Drives the PIN entry screen. On initialize it titles the view from the user's details, binds the
 * PIN service's current entry session, and routes to lockout if that session is already disabled.
 * Typed PINs and fingerprint results share one attempt path: it updates the session, posts an
 * analytics event and routes by the new state. Fingerprint listening starts on resume and stops on
 * pause. The router must be set before any route is taken, since it is a lateinit field.
 */
package org.valnoria.areabook.view.pin.enter

import android.hardware.fingerprint.FingerprintManager
import java.time.Clock
import javax.inject.Inject
import org.valnoria.areabook.R
import org.valnoria.areabook.domain.FingerprintService
import org.valnoria.areabook.domain.PinService
import org.valnoria.areabook.domain.SyncService
import org.valnoria.areabook.domain.pin.PinEntrySession
import org.valnoria.areabook.domain.analytics.pin.PinEnteredAnalyticEvent
import org.valnoria.areabook.domain.user.UserService
import org.valnoria.areabook.util.Analytics
import org.valnoria.areabook.view.pin.AbstractEnterPinPresenter
import org.valnoria.areabook.view.util.fullName
import org.valnoria.areabook.view.util.titledFullName

/**
 * Length of the window in which a cancelled fingerprint scan is retried instead of reported.
 */
private const val FINGERPRINT_TIMEOUT_MILLIS = 1000
/**
 * Pause between retries inside that window.
 */
private const val FINGERPRINT_RETRY_DELAY_MILLIS = 100

class EnterPinPresenter @Inject constructor(
    private val pinService: PinService,
    private val userService: UserService,
    private val syncService: SyncService,
    private val fingerprintService: FingerprintService,
    private val clock: Clock
) : AbstractEnterPinPresenter(), FingerprintService.Callback {

    private lateinit var enterPinRouter: EnterPinRouter

    /**
     * Zero means no retry window is open; otherwise it holds the clock time at which retrying
     * stops.
     */
    private var fingerPrintTimeout: Long = 0
    private lateinit var pinEntrySession: PinEntrySession

    override fun initialize() {
        super.initialize()

        pinView?.setTitleAndSubtitle(
            if (userService.isUserMissionPresidency) userService.userDetails.fullName
            else userService.userDetails.titledFullName,
            userService.userDetails.prosAreaName
        )

        // Throws if the PIN service holds no session, so one must exist before this screen
        // initializes.
        pinEntrySession = pinService.pinEntrySession!!
        enterPinView.bindEntrySession(pinEntrySession, fingerprintService.isFingerprintAuthenticationAvailable())

        if (pinEntrySession.state === PinEntrySession.PinEntryState.DISABLED) {
            enterPinRouter.moveToLockout()
        }
    }

    /**
     * Listening stops before the base pause so no callback arrives while paused.
     */
    override fun onPause() {
        fingerprintService.stopListening()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Clearing the deadline lets the next cancellation start a fresh retry window.
        fingerPrintTimeout = 0
        listenForFingerprint()
    }

    override fun onSignInSelected() {
        enterPinRouter.moveToLoginWithBackStack()
    }

    override fun onFingerprintAuthenticated() {
        // A fingerprint match submits the stored PIN, or an empty string if none is stored,
        // flagged as a fingerprint attempt for analytics.
        attemptPinInternal(pinService.pin ?: "", true)
    }

    override fun onFingerprintFailure() {
        // Counts the failed fingerprint as a wrong pin attempt
        attemptPin("bad pin")
    }

    override fun onFingerprintProblem(errMsgId: Int, errString: CharSequence?, error: Boolean) {
        // Problems reported while the view is not resumed are dropped.
        if (!enterPinView.isViewResumed) return

        when (errMsgId) {
            FingerprintManager.FINGERPRINT_ERROR_CANCELED -> handleCancelledFingerprintError(errString, error)
            FingerprintManager.FINGERPRINT_ERROR_LOCKOUT -> pinView?.showError(R.string.pin_fingerprint_lockout)
            else -> pinView?.showError(errString.toString())
        }

        // The error flag disables fingerprint even after a cancellation was rescheduled for retry.
        if (error) {
            enterPinView.disableFingerprint()
        }
    }

    override fun attemptPin(pin: String) {
        attemptPinInternal(pin, false)
    }

    private fun attemptPinInternal(pin: String, isFingerprint: Boolean) {
        // The session's state is read only after this update, so the analytics event and routing
        // reflect this attempt.
        pinService.updatePinSession(pinEntrySession, pin)

        Analytics.postEvent(PinEnteredAnalyticEvent(pinEntrySession.state, isFingerprint))

        when (pinEntrySession.state) {
            PinEntrySession.PinEntryState.SUCCESS -> handlePinEntrySuccess()

            PinEntrySession.PinEntryState.FAILURE -> enterPinRouter.moveToLogin()
            PinEntrySession.PinEntryState.DISABLED -> enterPinRouter.moveToLockout()
            else -> enterPinView.bindEntrySession(
                pinEntrySession,
                fingerprintService.isFingerprintAuthenticationAvailable()
            )
        }
    }

    fun setRouter(enterPinRouter: EnterPinRouter) {
        this.enterPinRouter = enterPinRouter
    }

    private fun handlePinEntrySuccess() {
        when {
            // A mission presidency user with no area is checked before syncing, so that user
            // selects an area first.
            userService.isUserMissionPresidency && userService.userDetails.prosAreaId == null -> enterPinRouter.moveToMissionLeaderSelectArea()
            syncService.isNotFinishedSyncing() -> enterPinRouter.moveToSyncProgress()
            else -> enterPinRouter.leaveEnterPin()
        }
        // The session is reset after routing, ready for the next entry.
        pinEntrySession.resetSession()
    }

    // Keeps retrying to listen for a short while after a cancellation before showing the error
    private fun handleCancelledFingerprintError(errString: CharSequence?, error: Boolean) {
        // Example: the first cancellation at 5000 ms sets the deadline to 6000. Retries then run
        // every 100 ms until a call at or after 6000 shows the error. A non-error cancellation
        // shows it at once.
        if (fingerPrintTimeout == 0L) fingerPrintTimeout = clock.millis() + FINGERPRINT_TIMEOUT_MILLIS
        if (!error || clock.millis() >= fingerPrintTimeout) {
            pinView?.showError(errString.toString())
        } else {
            enterPinView.postDelayed(Runnable { this.listenForFingerprint() }, FINGERPRINT_RETRY_DELAY_MILLIS.toLong())
        }
    }

    private fun listenForFingerprint() {
        // The fingerprint UI is enabled only if the view is resumed and listening actually
        // started.
        if (enterPinView.isViewResumed && fingerprintService.startListening(this)) {
            enterPinView.enableFingerprint()
        }
    }

    /**
     * Throws if the attached view is not an EnterPinView.
     */
    private val enterPinView: EnterPinView
        get() = pinView as EnterPinView
}
