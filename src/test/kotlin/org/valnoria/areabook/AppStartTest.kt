package org.valnoria.areabook

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.valnoria.areabook.testing.AppHost

/**
 * The app's start as the host performs it: Robolectric creates the Application the manifest names,
 * androidx.startup runs the initializers registered under InitializationProvider, and the launcher
 * activity (view.MainActivity) is started; the activity it routes to is the first screen. The test
 * prints what that screen shows; the sign-in screen is also written to target/app-start.png.
 * README: `mvn -B test -Dtest=AppStartTest`.
 *
 * testing.AppHost starts the app (the job tests start it the same way); where the start can't go
 * on, the test fails with "start stops here" and the reason.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {

    @Before
    fun setUp() = AppHost.prepare()

    @Test
    fun firstStartReachesSignIn() {
        val screen = show(AppHost.startApp(), File("target/app-start.png"))
        assertEquals("org.valnoria.areabook.feature.authentication.login.LoginActivity", screen.javaClass.name)
    }

    @Test
    fun storedAccountAndPinReachPinScreen() {
        AppHost.storeAccountAndPin()
        val screen = show(AppHost.startApp())
        assertEquals("org.valnoria.areabook.feature.authentication.pin.PinActivity", screen.javaClass.name)
    }

    @Test
    fun calendarDeepLinkReachesCalendar() {
        AppHost.storeAccountAndPin()
        show(AppHost.startApp(Intent(Intent.ACTION_VIEW, Uri.parse("areabook://calendar"))
            .setClassName("org.valnoria.areabook", "org.valnoria.areabook.view.UriRouterActivity")))
        assertTrue("started: ${AppHost.started}", "org.valnoria.areabook.feature.calendar.CalendarActivity" in AppHost.started)
    }

    /** Prints what the screen shows and writes its screenshot to [png] (the sign-in screen's only: one file). */
    private fun show(activity: Activity, png: File? = null): Activity {
        AppHost.idle()
        val root = activity.window.decorView
        val lines = AppHost.texts(activity)
        println("FIRST SCREEN: ${activity.javaClass.name}")
        lines.distinct().forEach { println("  | $it") }
        if (png != null && root.width > 0 && root.height > 0) {
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            png.parentFile?.mkdirs()
            png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("SCREENSHOT: ${png.absolutePath}")
        }
        return activity
    }
}
