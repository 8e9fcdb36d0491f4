/*
 * Launcher screen that picks the first real screen. In onCreate it unlocks orientation on
 * non-phones, then starts push registration. On every resume it starts authentication, PIN
 * creation or PIN entry, depending on the security and PIN services.
 */
package org.valnoria.areabook.view

import android.content.Intent
import android.os.Bundle
import com.localytics.androidx.Localytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.valnoria.areabook.domain.PinService
import org.valnoria.areabook.domain.SecurityService
import org.valnoria.areabook.domain.messaging.MessagingService
import org.valnoria.areabook.domain.pin.PinEntrySession
import org.valnoria.areabook.view.authentication.AuthenticationActivity
import org.valnoria.areabook.view.pin.create.CreatePinActivity
import org.valnoria.areabook.view.pin.enter.EnterPinActivity
import org.valnoria.areabook.view.util.isPhone
import org.valnoria.areabook.view.util.unlockOrientation

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {

    @Inject lateinit var pinService: PinService
    @Inject lateinit var securityService: SecurityService
    @Inject lateinit var messagingService: MessagingService

    override fun onCreate(savedInstanceState: Bundle?) {
        if (!isPhone) {
            // Unlocked before super.onCreate so the change is in place when the activity is set
            // up.
            unlockOrientation()
        }
        super.onCreate(savedInstanceState)
        messagingService.registerOrUpdatePushAsync()
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, so returning to this screen routes again.
        startFirstActivity()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Passes the new intent to Localytics.
        Localytics.onNewIntent(this, intent)
    }

    // Check authentication status to determine which Activity to start
    private fun startFirstActivity() {
        when {
            // A null PIN session counts as not failed. For example, authenticated with a null
            // session and a PIN set leads to EnterPinActivity; a FAILURE session leads to
            // AuthenticationActivity.
            securityService.isAuthenticated() && pinService.pinEntrySession?.state != PinEntrySession.PinEntryState.FAILURE -> {
                when {
                    !pinService.hasUserSetPin() -> CreatePinActivity.start(this)
                    else -> EnterPinActivity.start(this)
                }
            }
            else -> {
                AuthenticationActivity.start(this)
            }
        }
    }
}
