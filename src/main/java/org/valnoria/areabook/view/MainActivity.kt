/*
 * Acts as the launch activity. It shows the splash screen and starts push registration
 * asynchronously. On every resume it routes to login when the user is not authenticated, or to PIN
 * entry when they are.
 */
package org.valnoria.areabook.view

import android.os.Bundle
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.fragment.app.FragmentActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.valnoria.areabook.core.messaging.MessagingService
import org.valnoria.areabook.core.navigation.AppNavigator
import org.valnoria.areabook.core.navigation.routes.LoginRoute
import org.valnoria.areabook.core.navigation.routes.PinRoute
import org.valnoria.areabook.util.SecurityService
import org.valnoria.ldsaccount.model.pin.PinMode

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    @Inject lateinit var messagingService: MessagingService
    @Inject lateinit var securityService: SecurityService

    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen library requires this call before super.onCreate.
        installSplashScreen()
        super.onCreate(savedInstanceState)

        // Registration runs asynchronously, so onCreate does not wait for it.
        messagingService.registerOrUpdatePushAsync()
    }

    override fun onResume() {
        super.onResume()
        // Routing runs on every resume, not only the first, so returning here navigates again.
        startFirstActivity()
    }

    private fun startFirstActivity() {
        val navigator = AppNavigator.navigator

        if (!securityService.isAuthenticated()) {
            // Unauthenticated users go straight to login with default route arguments.
            navigator.navigate(this, LoginRoute())
        } else {
            // Authenticated users still pass through PIN entry, in a new task (back leaves the app).
            navigator.navigate(this, PinRoute(pinMode = PinMode.NORMAL, newTask = true))
        }
    }
}
