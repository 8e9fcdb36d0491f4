package org.valnoria.areabook.util

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.provider.Settings
import android.net.NetworkCapabilities
import android.os.Looper
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.valnoria.areabook.core.setApplicationContext
import androidx.lifecycle.SavedStateHandle
import org.robolectric.Shadows.shadowOf
import org.valnoria.areabook.R
import org.valnoria.areabook.core.domain.SyncOverriddenIdsService
import org.valnoria.areabook.core.domain.sync.SyncActionService
import org.valnoria.areabook.core.navigation.routes.LoginRoute
import org.valnoria.areabook.core.navigation.routes.PinRoute
import org.valnoria.areabook.core.sync.SyncService
import org.valnoria.areabook.core.ui.actions.NavigationAction
import org.valnoria.areabook.core.ui.navigation.INTENT_NAV_ROUTE
import org.valnoria.areabook.feature.authentication.login.LoginViewModel
import org.valnoria.ldsaccount.prefs.PinUtil
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import com.google.firebase.FirebaseApp
import com.google.gson.JsonParser
import java.time.Clock
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.valnoria.areabook.core.data.dto.LaneType
import org.valnoria.areabook.core.data.dto.LoginStatus
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.core.database.CodedPasswordProvider
import org.valnoria.areabook.core.domain.CrashlyticsService
import org.valnoria.areabook.core.domain.EraseService
import org.valnoria.areabook.core.domain.ExternalEntityService
import org.valnoria.areabook.core.domain.SettingsService
import org.valnoria.areabook.core.domain.SyncModeService
import org.valnoria.areabook.core.domain.api.AbpRequestInterceptor
import org.valnoria.areabook.core.domain.api.NetworkUtil
import org.valnoria.areabook.core.domain.api.RetrofitUtil
import org.valnoria.areabook.core.domain.api.UriWrapper
import org.valnoria.areabook.core.domain.sync.SyncPreferences
import org.valnoria.areabook.core.domain.sync.SyncPreferencesService
import org.valnoria.areabook.core.domain.user.UserService
import org.valnoria.areabook.core.feature.FeaturePreferences
import org.valnoria.areabook.core.messaging.MessagingService
import org.valnoria.areabook.core.preferences.Preferences
import org.valnoria.areabook.inject.module.NetworkModule
import org.valnoria.areabook.localservice.LocalServiceStore
import org.valnoria.areabook.localservice.LocalWebService
import org.valnoria.areabook.testing.FakeAndroidKeyStore
import org.valnoria.areabook.testing.WorkManagerReset
import org.valnoria.areabook.testing.unbuilt
import org.valnoria.mobile.util.EncryptUtil

/**
 * Sign-in from the sign-in screen's view model through util.SecurityService against the local web service (stubs/): the status it
 * reports for the right and a wrong password, what it stores, and the 30-day credential expiry.
 */
@RunWith(RobolectricTestRunner::class)
class SecurityServiceSignInTest {
    private val application: Application = ApplicationProvider.getApplicationContext()
    private val shared = application.getSharedPreferences("security_service_test", Context.MODE_PRIVATE)
    private val preferences = Preferences(shared, EncryptUtil())
    private lateinit var service: LocalWebService
    private lateinit var securityService: SecurityService
    private lateinit var loginViewModel: LoginViewModel

    @Before
    fun setUp() {
        FakeAndroidKeyStore.install()
        setApplicationContext(application)
        // A device runs FirebaseInitProvider (manifest) before the app; Crashlytics keys are set on sign-in.
        if (FirebaseApp.getApps(application).isEmpty()) FirebaseApp.initializeApp(application)
        Settings.Secure.putString(application.contentResolver, Settings.Secure.ANDROID_ID, "security-service-test")
        val details = JsonParser.parseString(
            """{"cmisId": 1001, "first": "Ana", "last": "Silva", "userName": "elder.a", "missionId": 7,
               "prosAreaId": 42, "prosAreaName": "Centro", "roles": ["ROLE_MISSIONARY"]}"""
        ).asJsonObject
        service = LocalWebService(LocalServiceStore().apply { addUser("elder.a", "pw", details) }).start()
        System.setProperty(LocalWebService.URL_PROPERTY, service.url)

        val syncPreferences = SyncPreferences(shared, EncryptUtil())
        val settingsService = SettingsService(preferences, syncPreferences).apply { laneType = LaneType.LOCAL_SERVICE }
        val userService = UserService(application, preferences)
        val wrapper = AreaBookDatabaseWrapper(application, CodedPasswordProvider(preferences))
        val eraseService = EraseService(ExternalEntityService(wrapper), preferences, syncPreferences, FeaturePreferences(shared, EncryptUtil()), wrapper)
        val syncModeService = SyncModeService(preferences, syncPreferences, eraseService, settingsService, userService)
        val networkUtil = NetworkUtil(application.getSystemService(ConnectivityManager::class.java), UriWrapper())
        val crashlyticsService = CrashlyticsService(userService, settingsService, preferences)
        val module = NetworkModule()
        val client = module.provideOkHttpClient(
            application, AbpRequestInterceptor(userService, crashlyticsService, preferences, syncPreferences, networkUtil, settingsService),
            module.providesLoggingInterceptor(), syncModeService, preferences, syncPreferences,
        )
        val apiService = module.provideServerApi(module.provideRetrofit(client, AreaBookRetrofitCallAdapterFactory(RetrofitUtil())))

        WorkManagerReset.reset()
        WorkManager.initialize(application, Configuration.Builder().build())
        val syncPreferencesService = SyncPreferencesService(Clock.systemUTC(), syncPreferences)
        val messagingService = MessagingService(
            preferences, WorkManager.getInstance(application), userService, syncModeService, apiService, Clock.systemUTC(), networkUtil,
            unbuilt(), unbuilt(), unbuilt(), unbuilt(), unbuilt(), unbuilt(), unbuilt(), unbuilt(), unbuilt(), unbuilt(), syncPreferencesService,
        )
        securityService = SecurityService(
            apiService, preferences, unbuilt(), unbuilt(), unbuilt(), unbuilt(), crashlyticsService, networkUtil, unbuilt(),
            syncPreferencesService, unbuilt(), unbuilt(), messagingService, application, userService, settingsService, unbuilt(), wrapper, PinUtil(application),
        )
        val syncActionService = SyncActionService(ExternalEntityService(wrapper), SyncOverriddenIdsService(wrapper), wrapper, unbuilt(), syncPreferences)
        val syncService = SyncService(WorkManager.getInstance(application), eraseService, preferences, syncPreferencesService, syncActionService, unbuilt(), wrapper)
        loginViewModel = LoginViewModel(
            SavedStateHandle(mapOf(INTENT_NAV_ROUTE to LoginRoute())), securityService, networkUtil, syncService, syncPreferencesService,
            PinUtil(application), unbuilt(), preferences, unbuilt(), settingsService,
        )
    }

    @After
    fun tearDown() {
        service.close()
        System.clearProperty(LocalWebService.URL_PROPERTY)
        shared.edit().clear().commit()
    }

    @Test
    fun theSignInScreenRefusesAWrongPasswordAndSignsInWithTheRightOne() {
        loginViewModel.usernameFlow.value = "elder.a"
        loginViewModel.passwordFlow.value = "wrong"
        signIn()
        assertEquals(application.getString(R.string.login_not_authenticated), loginViewModel.userErrorMessageFlow.value)
        assertFalse(securityService.isAuthenticated())

        loginViewModel.passwordFlow.value = "pw"
        signIn()
        assertNull(loginViewModel.userErrorMessageFlow.value)
        assertTrue(securityService.isAuthenticated())
        assertEquals(42L, preferences.prosAreaId)
        assertFalse(securityService.haveCredentialsExpired())
        // A first sign-in goes on to set up a PIN.
        val next = loginViewModel.navigationActionFlow.value as NavigationAction.Navigate
        assertEquals(PinRoute(newTask = true), next.route)
    }

    /** Taps sign in and waits for the answer (the view model signs in off the main thread). */
    private fun signIn() {
        // Online, as a device on Wi-Fi is (Robolectric's network has no validated internet).
        val connectivityManager = application.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivityManager).setNetworkCapabilities(connectivityManager.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        })
        loginViewModel.onLoginClicked()
        val until = System.currentTimeMillis() + 20_000
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        } while (loginViewModel.loadingFlow.value && System.currentTimeMillis() < until)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun credentialsExpireThirtyDaysAfterTheyWereEntered() {
        val day = 24L * 60 * 60 * 1000
        preferences.withCredentialEntryTimestamp(System.currentTimeMillis() - 29 * day).store()
        assertFalse(securityService.haveCredentialsExpired())
        preferences.withCredentialEntryTimestamp(System.currentTimeMillis() - 30 * day).store()
        assertTrue(securityService.haveCredentialsExpired())
        preferences.withCredentialEntryTimestamp(null).store()
        assertNull(preferences.credentialsEntryTimestamp)
        assertTrue(securityService.haveCredentialsExpired())
    }
}
