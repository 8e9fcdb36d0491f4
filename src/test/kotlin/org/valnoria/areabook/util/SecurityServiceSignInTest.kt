package org.valnoria.areabook.util

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import com.google.firebase.FirebaseApp
import com.google.gson.JsonParser
import java.time.Clock
import kotlinx.coroutines.runBlocking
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
 * Sign-in through util.SecurityService against the local web service (stubs/): the status it
 * reports for the right and a wrong password, what it stores, and the 30-day credential expiry.
 */
@RunWith(RobolectricTestRunner::class)
class SecurityServiceSignInTest {
    private val application: Application = ApplicationProvider.getApplicationContext()
    private val shared = application.getSharedPreferences("security_service_test", Context.MODE_PRIVATE)
    private val preferences = Preferences(shared, EncryptUtil())
    private lateinit var service: LocalWebService
    private lateinit var securityService: SecurityService

    @Before
    fun setUp() {
        FakeAndroidKeyStore.install()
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
            syncPreferencesService, unbuilt(), unbuilt(), messagingService, application, userService, settingsService, unbuilt(), wrapper, unbuilt(),
        )
    }

    @After
    fun tearDown() {
        service.close()
        System.clearProperty(LocalWebService.URL_PROPERTY)
        shared.edit().clear().commit()
    }

    @Test
    fun theRightPasswordSignsInAndAWrongOneIsRefused() = runBlocking {
        assertEquals(LoginStatus.HTTP_UNAUTHORIZED, securityService.login("elder.a", "wrong", skipMtcMentorAccess = false))
        assertFalse(securityService.isAuthenticated())

        assertEquals(LoginStatus.HTTP_OK, securityService.login("elder.a", "pw", skipMtcMentorAccess = false))
        assertTrue(securityService.isAuthenticated())
        assertEquals(42L, preferences.prosAreaId)
        assertFalse(securityService.haveCredentialsExpired())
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
