package org.valnoria.areabook.feature.interactions

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.database.FirebaseDatabase
import com.google.gson.JsonParser
import java.time.Clock
import java.util.Base64
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.valnoria.areabook.core.data.dto.LaneType
import org.valnoria.areabook.core.data.dto.ProsAreaMissionaryInfo
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.core.database.CodedPasswordProvider
import org.valnoria.areabook.core.domain.AreaMissionariesService
import org.valnoria.areabook.core.domain.CrashlyticsService
import org.valnoria.areabook.core.domain.EraseService
import org.valnoria.areabook.core.domain.ExternalEntityService
import org.valnoria.areabook.core.domain.MissionService
import org.valnoria.areabook.core.domain.SettingsService
import org.valnoria.areabook.core.domain.SyncModeService
import org.valnoria.areabook.core.domain.api.AbpRequestInterceptor
import org.valnoria.areabook.core.domain.api.NetworkUtil
import org.valnoria.areabook.core.domain.api.RetrofitUtil
import org.valnoria.areabook.core.domain.api.UriWrapper
import org.valnoria.areabook.core.domain.firebase.FirebaseDatabaseService
import org.valnoria.areabook.core.domain.firebase.interactions.FirebaseInteractionsService
import org.valnoria.areabook.core.domain.firebase.interactions.InteractionApiService
import org.valnoria.areabook.core.domain.interactions.InteractionService
import org.valnoria.areabook.core.domain.sync.SyncPreferences
import org.valnoria.areabook.core.domain.sync.SyncPreferencesService
import org.valnoria.areabook.core.domain.user.UserService
import org.valnoria.areabook.core.feature.FeaturePreferences
import org.valnoria.areabook.core.preferences.Preferences
import org.valnoria.areabook.inject.module.NetworkModule
import org.valnoria.areabook.localservice.LocalServiceStore
import org.valnoria.areabook.localservice.LocalWebService
import org.valnoria.areabook.testing.FakeAndroidKeyStore
import org.valnoria.areabook.testing.unbuilt
import org.valnoria.areabook.util.AreaBookRetrofitCallAdapterFactory
import org.valnoria.mobile.util.EncryptUtil

/**
 * J23 through InteractionService over the Firebase stand-in and the local web service: a new
 * interaction of a queue is accepted and claimed into the user's current list, then archived with
 * the area's missionaries added to it.
 */
@RunWith(RobolectricTestRunner::class)
class InteractionClaimArchiveJobTest {
    private val application: Application = ApplicationProvider.getApplicationContext()
    private val shared = application.getSharedPreferences("interaction_job_test", Context.MODE_PRIVATE)
    private val preferences = Preferences(shared, EncryptUtil())
    private val syncPreferences = SyncPreferences(shared, EncryptUtil())
    private val settingsService = SettingsService(preferences, syncPreferences)
    private val store = LocalServiceStore()
    private lateinit var service: LocalWebService
    private lateinit var wrapper: AreaBookDatabaseWrapper

    @Before
    fun setUp() {
        FakeAndroidKeyStore.install()
        Settings.Secure.putString(application.contentResolver, Settings.Secure.ANDROID_ID, "interaction-job-test")
        store.addUser("elder.a", "pw", JsonParser.parseString("""{"cmisId": 1001, "first": "Ana", "last": "Silva", "missionId": 7, "prosAreaId": 42}""").asJsonObject)
        service = LocalWebService(store).start()
        System.setProperty(LocalWebService.URL_PROPERTY, service.url)
        settingsService.laneType = LaneType.LOCAL_SERVICE
        wrapper = AreaBookDatabaseWrapper(application, CodedPasswordProvider(preferences))
    }

    @After
    fun tearDown() {
        service.close()
        System.clearProperty(LocalWebService.URL_PROPERTY)
        shared.edit().clear().commit()
    }

    @Test
    fun acceptedAndClaimedInteractionIsArchivedWithTheAreaMissionaries() {
        preferences.ak = "Basic " + Base64.getEncoder().encodeToString("elder.a:pw".toByteArray())
        preferences.withCmisId(1001L).store()
        val userService = UserService(application, preferences)
        val eraseService = EraseService(ExternalEntityService(wrapper), preferences, syncPreferences, FeaturePreferences(shared, EncryptUtil()), wrapper)
        val syncModeService = SyncModeService(preferences, syncPreferences, eraseService, settingsService, userService)
        val networkUtil = NetworkUtil(application.getSystemService(ConnectivityManager::class.java), UriWrapper())
        val interceptor = AbpRequestInterceptor(userService, CrashlyticsService(userService, settingsService, preferences), preferences, syncPreferences, networkUtil, settingsService)
        val module = NetworkModule()
        val client = module.provideOkHttpClient(application, interceptor, module.providesLoggingInterceptor(), syncModeService, preferences, syncPreferences)
        val apiService = module.provideServerApi(module.provideRetrofit(client, AreaBookRetrofitCallAdapterFactory(RetrofitUtil())))
        val firebaseDatabaseService = FirebaseDatabaseService(application, apiService, settingsService)
        val missionService = MissionService(userService, apiService, SyncPreferencesService(Clock.systemUTC(), syncPreferences), preferences, wrapper)
        val areaMissionariesService = AreaMissionariesService(missionService, preferences)
        val firebaseInteractions = FirebaseInteractionsService(firebaseDatabaseService, apiService, settingsService, areaMissionariesService, userService)
        val interactions = InteractionService(
            firebaseInteractions, InteractionApiService(apiService, areaMissionariesService), settingsService, apiService, RetrofitUtil(), unbuilt(), unbuilt(),
        )
        val app = onIo {
            firebaseDatabaseService.authorizeInteractionsDatabase()
            firebaseDatabaseService.interactionsFirebaseAppResultFlow.filterNotNull().first().getOrThrow()
        }
        val database = FirebaseDatabase.getInstance(app)
        database.reference.updateChildren(mapOf(
            "new-queue-interactions/5/i-9" to mapOf("id" to "i-9", "name" to "Visitor", "queueId" to 5, "startTimestamp" to 1000),
            "interactions/i-9/info" to mapOf("id" to "i-9", "statusId" to 1),
        ))

        onIo { interactions.acceptAndClaimInteractionByQueueId("i-9", 5L, "Elder Silva", emptyList()) }
        assertNull(read(database, "new-queue-interactions/5/i-9"))
        assertEquals("Elder Silva", read(database, "current-interactions/1001/i-9/claimedByName"))
        assertEquals(1001L, (read(database, "interactions/i-9/info/claimedByUserCmisId") as Number).toLong())
        assertEquals(1001L, (read(database, "interactions/i-9/info/acceptedByUserCmisId") as Number).toLong())

        val companion = ProsAreaMissionaryInfo(id = 1, legacyId = null, cmisId = 2002, firstName = "Rui", lastName = "Costa", gender = null, missionaryEmail = null, photo = null)
        onIo { interactions.archiveInteraction("i-9", listOf(companion)) }
        assertEquals(2002L, (read(database, "interactions/i-9/info/users/2002/userCmisId") as Number).toLong())
        assertEquals(1, store.recorded("interaction-service/archive/interaction/i-9").size)
        assertEquals(1, store.recorded("interaction-service/archive/interaction/FR-i-9").size)
    }

    /** Runs [block] off the main thread while the main looper (where Firebase answers) keeps running. */
    private fun <T> onIo(block: suspend () -> T): T {
        val result = CoroutineScope(Dispatchers.IO).async { block() }
        val until = System.currentTimeMillis() + 20_000
        while (!result.isCompleted && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return runBlocking { result.await() }
    }

    private fun read(database: FirebaseDatabase, path: String): Any? =
        onIo { database.getReference(path).get() }.also { shadowOf(Looper.getMainLooper()).idle() }.result.value
}
