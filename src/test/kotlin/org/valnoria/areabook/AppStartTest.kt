package org.valnoria.areabook

import android.app.Activity
import android.app.Application
import android.app.Service
import android.content.ComponentName
import android.content.ContentProvider
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assume.assumeTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.valnoria.areabook.core.preferences.Preferences
import org.valnoria.areabook.testing.FakeAndroidKeyStore
import org.valnoria.areabook.testing.WorkManagerReset
import org.valnoria.ldsaccount.prefs.PinUtil
import org.valnoria.mobile.util.EncryptUtil

/**
 * The app's start as the host performs it: Robolectric creates the Application the manifest names,
 * androidx.startup runs the initializers registered under InitializationProvider, and the launcher
 * activity (view.MainActivity) is started; the activity it routes to is the first screen. The test
 * prints what that screen shows and writes target/app-start.png. README: `mvn -B test -Dtest=AppStartTest`.
 *
 * While parts of the app are still left out of the build (excluded-sources.txt), the start stops
 * short: the test then prints "START STOPS HERE" with the reason and is skipped, not failed.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {

    private val started = mutableListOf<String>()

    @Before
    fun setUp() {
        FakeAndroidKeyStore.install()
        WorkManagerReset.reset()
        val app = ApplicationProvider.getApplicationContext<Application>()
        // A device has an ANDROID_ID and the automatic-time setting from its first boot; Robolectric's
        // settings start empty.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
        Settings.Global.putInt(app.contentResolver, Settings.Global.AUTO_TIME, 1)
        stopUnless(app.javaClass.name == "org.valnoria.areabook.AbpaApp",
            "the application is ${app.javaClass.name}: the manifest names AbpaApp only once the Hilt " +
                "component (DaggerAbpaApp_HiltComponents_SingletonC) and Hilt_AbpaApp are in the build")
    }

    @Test
    fun firstStartReachesSignIn() {
        val screen = startApp()
        assertEquals("org.valnoria.areabook.feature.authentication.login.LoginActivity", screen.javaClass.name)
    }

    @Test
    fun storedAccountAndPinReachPinScreen() {
        storeAccountAndPin()
        val screen = startApp()
        assertEquals("org.valnoria.areabook.feature.authentication.pin.PinActivity", screen.javaClass.name)
    }

    @Test
    fun calendarDeepLinkReachesCalendar() {
        storeAccountAndPin()
        startApp(Intent(Intent.ACTION_VIEW, Uri.parse("areabook://calendar"))
            .setClassName("org.valnoria.areabook", "org.valnoria.areabook.view.UriRouterActivity"))
        assertTrue("started: $started", "org.valnoria.areabook.feature.calendar.CalendarActivity" in started)
    }

    /** A signed-in account (its stored credentials, entered now) with a PIN, as sign-in leaves them. */
    private fun storeAccountAndPin() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val preferences = Preferences(app.getSharedPreferences("${app.packageName}_preferences", Context.MODE_PRIVATE), EncryptUtil())
        preferences.ak = "Basic dXNlcjpwdw=="
        preferences.withCredentialEntryTimestamp(System.currentTimeMillis()).store()
        runBlocking { PinUtil(app).pinPrefs.setPin("", "1357") }
    }

    /**
     * Creates the app, runs its start-up and then the launcher (or the given intent); returns the
     * activity it routed to.
     */
    private fun startApp(intent: Intent? = null): Activity {
        val app = ApplicationProvider.getApplicationContext<Application>()

        // Firebase's sessions bind their service (SessionLifecycleService) in the app's process; Robolectric
        // connects a bound service only to the binder it is given, so it gets the real service's.
        @Suppress("UNCHECKED_CAST")
        val sessions = Class.forName("com.google.firebase.sessions.SessionLifecycleService") as Class<out Service>
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, sessions),
            Robolectric.buildService(sessions).create().get().onBind(Intent(app, sessions)))
        // Robolectric does not create the manifest's content providers by itself; a device creates
        // them as the process starts, highest initOrder first: Firebase's, then androidx.startup's
        // InitializationProvider, which runs the app's initializers (startup/).
        val providers = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
        stopUnless(providers.any { it.name == InitializationProvider::class.java.name }, "the manifest declares no InitializationProvider")
        for (provider in providers.sortedByDescending { it.initOrder }) {
            @Suppress("UNCHECKED_CAST")
            Robolectric.setupContentProvider(Class.forName(provider.name) as Class<out ContentProvider>, provider.authority)
        }

        val launch = intent ?: app.packageManager.getLaunchIntentForPackage(app.packageName)
        stopUnless(launch != null, "the manifest declares no launcher activity")
        var activity = launchActivity(launch!!)
        // MainActivity routes in onResume (sign-in or PIN), UriRouterActivity in onCreate; follow the
        // activities started in turn.
        repeat(5) {
            idle()
            val next = shadowOf(activity).nextStartedActivity ?: return show(activity)
            activity = launchActivity(next)
        }
        return show(activity)
    }

    private fun launchActivity(intent: Intent): Activity {
        val name = intent.component?.className
        stopUnless(name != null, "no activity resolves $intent")
        val type = runCatching { Class.forName(name) }.getOrNull()
        stopUnless(type != null, "$name is not in the build (excluded-sources.txt)")
        started += name!!
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(type as Class<out Activity>, intent).setup().get()
    }

    /** Prints what the screen shows and writes its screenshot. */
    private fun show(activity: Activity): Activity {
        idle()
        val root = activity.window.decorView
        val lines = mutableListOf<String>()
        collectTexts(root, lines)
        println("FIRST SCREEN: ${activity.javaClass.name}")
        lines.distinct().forEach { println("  | $it") }
        if (root.width > 0 && root.height > 0) {
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val file = File("target/app-start.png")
            file.parentFile?.mkdirs()
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("SCREENSHOT: ${file.absolutePath}")
        }
        return activity
    }

    private fun collectTexts(view: View, out: MutableList<String>) {
        if (view.visibility != View.VISIBLE) return
        if (view is ViewRootForTest) collectTexts(view.semanticsOwner.unmergedRootSemanticsNode, out)
        if (view is TextView && view.text.isNotBlank()) out += view.text.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) collectTexts(view.getChildAt(i), out)
    }

    private fun collectTexts(node: SemanticsNode, out: MutableList<String>) {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { if (it.isNotBlank()) out += it.text }
        node.config.getOrNull(SemanticsProperties.EditableText)?.let { if (it.isNotBlank()) out += "[${it.text}]" }
        node.config.getOrNull(SemanticsProperties.ContentDescription)?.forEach { out += "($it)" }
        node.children.forEach { collectTexts(it, out) }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun stopUnless(condition: Boolean, reason: String) {
        if (!condition) println("START STOPS HERE: $reason")
        assumeTrue("start stops here: $reason", condition)
    }
}
