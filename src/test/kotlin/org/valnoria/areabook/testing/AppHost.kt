package org.valnoria.areabook.testing

import android.app.Activity
import android.app.Application
import android.app.Service
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.ContentProvider
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.platform.WindowRecomposerPolicy
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.ContinuationInterceptor
import android.provider.Settings
import java.lang.reflect.Modifier
import java.time.Duration
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import dagger.hilt.internal.GeneratedComponentManagerHolder
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.valnoria.areabook.core.database.AreaBookDatabase
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.core.preferences.Preferences
import org.valnoria.ldsaccount.prefs.PinUtil
import org.valnoria.mobile.util.EncryptUtil

/**
 * Starts the app as the host (Robolectric) starts it: the Application the manifest names, the
 * manifest's content providers (Firebase's, androidx.startup's InitializationProvider running the
 * startup/ initializers), then the launcher activity (view.MainActivity) and the activities it
 * starts in turn. Call [prepare] in @Before.
 *
 * Where the start can't go on (a part left out of the build, a screen that starts nothing), the test
 * fails with "start stops here" and the reason.
 */
object AppHost {

    const val PROS_AREA_ID = 1001L
    const val AREA_MISSION_ID = 501L

    /** Class names of the activities launched since [prepare], in order. */
    val started = mutableListOf<String>()

    val app: Application get() = ApplicationProvider.getApplicationContext()

    fun prepare() {
        started.clear()
        FakeAndroidKeyStore.install()
        // A device's default handler logs an uncaught exception ("FATAL EXCEPTION") and ends the process.
        // Crashlytics, set up with each app, hands the exception on to the default handler, or calls
        // System.exit without one, which would end the whole test run without a trace: the exception is printed.
        Thread.setDefaultUncaughtExceptionHandler { thread, error ->
            System.err.println("FATAL EXCEPTION: ${thread.name}")
            error.printStackTrace()
        }
        WorkManagerReset.reset()
        resetPlayServicesCaches()
        // A device has an ANDROID_ID and the automatic-time setting from its first boot; Robolectric's
        // settings start empty.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
        Settings.Global.putInt(app.contentResolver, Settings.Global.AUTO_TIME, 1)
        // A device's ApplicationInfo names the app's process (the package's name unless the manifest gives
        // another); Robolectric leaves it null once <application> carries a <meta-data>, and WorkManager then
        // takes the app for a secondary process and runs no work.
        if (app.applicationInfo.processName == null) app.applicationInfo.processName = app.packageName
        // Animations off, as a device's developer option turns them off for tests: an endless progress
        // spinner would otherwise keep the main looper busy for ever.
        Settings.Global.putFloat(app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        // A shown popup (an onboarding tooltip) follows its anchor in an endless frame loop: as Compose's
        // own test rule does, such endless frame loops end at once, or the main looper would never idle.
        @OptIn(InternalComposeUiApi::class)
        WindowRecomposerPolicy.setFactory { it.createLifecycleAwareWindowRecomposer(NoInfiniteAnimations) }
        repostComposeDispatch()
        stopUnless(app.javaClass.name == "org.valnoria.areabook.AbpaApp",
            "the application is ${app.javaClass.name}: the manifest names AbpaApp only once the Hilt " +
                "component (DaggerAbpaApp_HiltComponents_SingletonC) and Hilt_AbpaApp are in the build")
    }

    /**
     * A signed-in account (its stored credentials, entered now) with a PIN, as sign-in leaves them,
     * and the missionary's details (mission, area) as UserService.saveUserDetails stores them.
     */
    fun storeAccountAndPin() {
        val preferences = Preferences(app.getSharedPreferences("${app.packageName}_preferences", Context.MODE_PRIVATE), EncryptUtil())
        preferences.ak = "Basic dXNlcjpwdw=="
        preferences.withCredentialEntryTimestamp(System.currentTimeMillis())
            .withUserFirst("Elder").withUserLast("Hansen").withUserRoleMissionary(true)
            .withMissionId(AREA_MISSION_ID).withMission("Test Mission")
            .withProsAreaId(PROS_AREA_ID).withProsAreaName("Test Area")
            .store()
        runBlocking { PinUtil(app).pinPrefs.setPin("", "1357") }
    }

    /**
     * The PIN entered on the PIN screen: what PinViewModel.onPinSuccess records first (PinService's
     * last check), so the app's AuthenticationCheckLifeCycleCallback lets the next screens open
     * without asking for the PIN again.
     */
    fun enterPin() {
        val pinService = component().javaClass.getMethod("getPinService").invoke(component())
        pinService.javaClass.getMethod("updateLastTimePinChecked").invoke(pinService)
    }

    /**
     * Creates the app, runs its start-up and then the launcher (or the given intent); returns the
     * activity it routed to.
     */
    fun startApp(intent: Intent? = null): Activity {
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
        // MainActivity routes in onResume (sign-in or PIN), UriRouterActivity in onCreate.
        return follow(launchActivity(launch!!))
    }

    /** Follows the activities started from [from] in turn (at most five); returns the last one. */
    fun follow(from: Activity): Activity {
        var activity = from
        repeat(5) {
            idle()
            val next = shadowOf(activity).nextStartedActivity ?: return activity
            // A system screen over the app (the permission request) is not followed: the app's screen stays.
            if (next.`package` != null && next.`package` != activity.packageName) return activity
            activity = launchActivity(next)
        }
        idle()
        return activity
    }

    /** The activity [from] starts next (after running its pending work), created and resumed. */
    fun nextActivity(from: Activity): Activity {
        idle()
        val next = shadowOf(from).nextStartedActivity
        stopUnless(next != null, "${from.javaClass.name} started no activity")
        return launchActivity(next!!).also { idle() }
    }

    fun launchActivity(intent: Intent): Activity {
        val name = intent.component?.className
        stopUnless(name != null, "no activity resolves $intent")
        val type = runCatching { Class.forName(name) }.getOrNull()
        stopUnless(type != null, "$name is not in the build (excluded-sources.txt)")
        started += name!!
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(type as Class<out Activity>, intent).setup().get()
    }

    /**
     * The screen's view model as the activity holds it (the activity's own instance, made by Hilt's
     * factory when the screen first asked for it).
     */
    inline fun <reified V : ViewModel> viewModel(activity: Activity): V =
        ViewModelProvider(activity as ViewModelStoreOwner)[V::class.java]

    /** The app's own database, as its Hilt component holds it (the singleton AreaBookDatabaseWrapper). */
    fun database(): AreaBookDatabase =
        (component().javaClass.getMethod("getAreaBookDatabaseWrapper").invoke(component()) as AreaBookDatabaseWrapper).database

    /** The app's Hilt component (DaggerAbpaApp_HiltComponents_SingletonC). */
    fun component(): Any = (app as GeneratedComponentManagerHolder).generatedComponent()

    /** A singleton of the app's component by its getter's name, e.g. service<SettingsService>("getSettingsService"). */
    @Suppress("UNCHECKED_CAST")
    fun <T> service(getter: String): T = component().javaClass.getMethod(getter).invoke(component()) as T

    /**
     * Runs the main looper and lets the app's background work (Room, Dispatchers.IO) finish: the
     * main looper is run (its clock moved on 100 ms a round) until [done] holds or twenty seconds pass.
     */
    fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done() || System.currentTimeMillis() > end) return
            Thread.sleep(20)
        }
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** What [activity] shows: the texts of its views and of its Compose nodes ("[…]" an edit field, "(…)" a description). */
    fun texts(activity: Activity): List<String> = mutableListOf<String>().also { collectTexts(activity.window.decorView, it) }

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

    private object NoInfiniteAnimations : InfiniteAnimationPolicy {
        override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R =
            throw CancellationException("endless frame loops are off in tests")
    }

    /**
     * Play services keep the first Application's package manager (Wrappers) and the manifest meta-data
     * read through it (the version the map checks) in static fields, which would outlive that test's
     * Application and make the map throw GooglePlayServicesMissingManifestValueException in a later
     * one: they start empty, as in a new process.
     */
    private fun resetPlayServicesCaches() {
        val wrappers = Class.forName("com.google.android.gms.common.wrappers.Wrappers")
        val instance = wrappers.declaredFields.single { Modifier.isStatic(it.modifiers) && it.type == wrappers }.apply { isAccessible = true }.get(null)
        wrappers.declaredFields.filter { !Modifier.isStatic(it.modifiers) }.forEach { it.isAccessible = true; it.set(instance, null) }
        Class.forName("com.google.android.gms.common.internal.zzah").declaredFields
            .filter { Modifier.isStatic(it.modifiers) && it.type == Boolean::class.javaPrimitiveType }
            .forEach { it.isAccessible = true; it.setBoolean(null, false) }
    }

    /**
     * All tests share one JVM, and Robolectric empties the main looper between them. Compose's main
     * dispatcher (AndroidUiDispatcher.Main, one for the process) may have posted its dispatch just
     * before: it still counts that post as pending and never posts again, so no later screen would
     * recompose. What the emptied looper lost is posted again.
     */
    private fun repostComposeDispatch() {
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        fun field(name: String) = AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }
        val callback = field("dispatchCallback").get(dispatcher)
        synchronized(field("lock").get(dispatcher)) {
            if (field("scheduledTrampolineDispatch").getBoolean(dispatcher)) (field("handler").get(dispatcher) as Handler).post(callback as Runnable)
            if (field("scheduledFrameDispatch").getBoolean(dispatcher)) dispatcher.choreographer.postFrameCallback(callback as Choreographer.FrameCallback)
        }
    }

    /**
     * Hands [intent] to the receivers the manifest declares for it, as a device delivers a broadcast
     * (Robolectric registers no manifest receivers, so sendBroadcast and fired alarms reach none).
     */
    fun deliverBroadcast(intent: Intent) {
        val receivers = app.packageManager.queryBroadcastReceivers(intent, 0)
        stopUnless(receivers.isNotEmpty(), "no receiver in the manifest takes $intent")
        for (receiver in receivers) {
            (Class.forName(receiver.activityInfo.name).getDeclaredConstructor().newInstance() as BroadcastReceiver).onReceive(app, intent)
        }
    }

    fun stopUnless(condition: Boolean, reason: String) = check(condition) { "start stops here: $reason" }
}
