/*
 * Runs the app's Retrofit stack, built through NetworkModule with the request interceptor and call
 * adapter, against an in-process LocalWebService. setUp starts that service with one known user
 * and publishes its url through a system property. Tests sign in, upload sync commands and read
 * them back, switch to the MTC lane to get the training payloads, and claim and return a Firebase
 * interaction. tearDown stops the server, clears the property and empties the shared preferences
 * file.
 */
package org.valnoria.areabook.core.domain.api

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
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.valnoria.areabook.core.data.dto.LaneType
import org.valnoria.areabook.core.data.dto.people.PersonStatus
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.core.database.CodedPasswordProvider
import org.valnoria.areabook.core.domain.AreaMissionariesService
import org.valnoria.areabook.core.domain.CrashlyticsService
import org.valnoria.areabook.core.domain.EraseService
import org.valnoria.areabook.core.domain.ExternalEntityService
import org.valnoria.areabook.core.domain.MissionService
import org.valnoria.areabook.core.domain.SettingsService
import org.valnoria.areabook.core.domain.SyncModeService
import org.valnoria.areabook.core.domain.firebase.FirebaseDatabaseService
import org.valnoria.areabook.core.domain.firebase.interactions.FirebaseInteractionsService
import org.valnoria.areabook.core.domain.sync.SyncPreferences
import org.valnoria.areabook.core.domain.sync.SyncPreferencesService
import org.valnoria.areabook.core.domain.user.UserService
import org.valnoria.areabook.core.feature.FeaturePreferences
import org.valnoria.areabook.core.preferences.Preferences
import org.valnoria.areabook.database.entities.Household
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.database.entities.SyncCommands
import org.valnoria.areabook.inject.module.NetworkModule
import org.valnoria.areabook.localservice.LocalServiceStore
import org.valnoria.areabook.localservice.LocalWebService
import org.valnoria.areabook.testing.FakeAndroidKeyStore
import org.valnoria.areabook.util.AreaBookRetrofitCallAdapterFactory
import org.valnoria.mobile.util.EncryptUtil

/**
 * The app's own Retrofit client (NetworkModule, AbpRequestInterceptor, FakeServerInterceptor) on the
 * LOCAL_SERVICE lane against the local web service, and in training mode against the payloads.
 */
@RunWith(RobolectricTestRunner::class)
class LocalWebServiceApiTest {
    private val application: Application = ApplicationProvider.getApplicationContext()
    /**
     * One preferences file backs Preferences, SyncPreferences and SettingsService here and
     * FeaturePreferences in setUp, and tearDown clears it after each test.
     */
    private val shared = application.getSharedPreferences("local_service_test", Context.MODE_PRIVATE)
    private val preferences = Preferences(shared, EncryptUtil())
    private val syncPreferences = SyncPreferences(shared, EncryptUtil())
    private val settingsService = SettingsService(preferences, syncPreferences)
    private lateinit var wrapper: AreaBookDatabaseWrapper
    private lateinit var service: LocalWebService
    private lateinit var apiService: ApiService
    private lateinit var userService: UserService

    /**
     * The user record the local store returns on sign-in; the tests check its cmisId 1001 and
     * prosAreaId 42.
     */
    private val details = JsonParser.parseString(
        """{"cmisId": 1001, "first": "Ana", "last": "Silva", "userName": "elder.a", "missionId": 7,
           "missionName": "Valnoria Mission", "prosAreaId": 42, "prosAreaName": "Centro"}"""
    ).asJsonObject

    /**
     * Builds an HTTP Basic header: for user elder.a and password pw the Base64 covers the text
     * elder.a:pw.
     */
    private fun basic(user: String, password: String) =
        "Basic " + Base64.getEncoder().encodeToString("$user:$password".toByteArray())

    @Before
    fun setUp() {
        FakeAndroidKeyStore.install()
        // A device always has one; Robolectric's settings start without it.
        Settings.Secure.putString(application.contentResolver, Settings.Secure.ANDROID_ID, "local-service-test")
        // The server is started before its url is published, and the lane is set to LOCAL_SERVICE
        // after that; tearDown undoes both.
        service = LocalWebService(LocalServiceStore().apply { addUser("elder.a", "pw", details) }).start()
        System.setProperty(LocalWebService.URL_PROPERTY, service.url)
        settingsService.laneType = LaneType.LOCAL_SERVICE

        userService = UserService(application, preferences)
        wrapper = AreaBookDatabaseWrapper(application, CodedPasswordProvider(preferences))
        val eraseService = EraseService(ExternalEntityService(wrapper), preferences, syncPreferences, FeaturePreferences(shared, EncryptUtil()), wrapper)
        val syncModeService = SyncModeService(preferences, syncPreferences, eraseService, settingsService, userService)
        val networkUtil = NetworkUtil(application.getSystemService(ConnectivityManager::class.java), UriWrapper())
        // Built from the same preferences and settings service the tests later change.
        val requestInterceptor = AbpRequestInterceptor(
            userService, CrashlyticsService(userService, settingsService, preferences), preferences, syncPreferences, networkUtil, settingsService
        )
        val module = NetworkModule()
        // The module builds the client, then Retrofit with the app's call adapter factory, then
        // ApiService, in that order because each step takes the previous one.
        val client = module.provideOkHttpClient(application, requestInterceptor, module.providesLoggingInterceptor(), syncModeService, preferences, syncPreferences)
        apiService = module.provideServerApi(module.provideRetrofit(client, AreaBookRetrofitCallAdapterFactory(RetrofitUtil())))
    }

    @After
    fun tearDown() {
        service.close()
        System.clearProperty(LocalWebService.URL_PROPERTY)
        shared.edit().clear().commit()
    }

    @Test
    fun signInAnswersTheUserItNamesAndRefusesAWrongPassword() = runBlocking {
        // await() returns the response for both calls, and a wrong password is expected as a 401
        // code rather than a thrown error.
        val signedIn = apiService.getDetailsAsync(basic("elder.a", "pw"), skipMtcMentorAccess = false).await()
        assertTrue(signedIn.isSuccessful)
        assertEquals(1001L, signedIn.body()!!.cmisId)
        assertEquals(42L, signedIn.body()!!.prosAreaId)

        val refused = apiService.getDetailsAsync(basic("elder.a", "not-the-password"), skipMtcMentorAccess = false).await()
        assertEquals(401, refused.code())
    }

    @Test
    fun uploadedCommandsComeBackOnTheNextFreshSync() {
        // The Basic header goes into ak and the area is set to 42, the user's area in the store,
        // before commands are posted.
        preferences.ak = basic("elder.a", "pw")
        preferences.withProsAreaId(42L).store()
        // Both rows are marked CREATE, and the answer reports SUCCESS for the uploaded contact.
        val household = Household().apply { id = "h-1"; address = "3 Hill Road"; syncAction = "CREATE" }
        val person = Person().apply {
            id = "p-1"; firstName = "Rui"; status = PersonStatus.BEING_TAUGHT; householdId = "h-1"; syncAction = "CREATE"
        }

        val answer = apiService.postCommands(SyncCommands().apply {
            households = listOf(household)
            contacts = arrayListOf(person)
        })
        assertEquals("SUCCESS", answer.contacts!!.single().syncAction)

        // A plain getCommands then returns the uploaded person and household.
        val synced = apiService.getCommands()
        assertEquals(listOf("Rui"), synced.contacts!!.map { it.firstName })
        assertEquals(listOf("h-1"), synced.households!!.map { it.id })
    }

    @Test
    fun trainingModeAnswersFromThePayloads() {
        // On the MTC lane the answers come from the training payloads rather than the local
        // server: a user named Training, then three contacts and two households.
        settingsService.useMtcLane()

        val user = apiService.getUserDetails()
        assertEquals("Training", user.first)
        // The training user's area is stored before commands are fetched.
        preferences.withProsAreaId(user.prosAreaId).store()

        val commands = apiService.getCommands()
        assertEquals(3, commands.contacts!!.size)
        assertEquals(2, commands.households!!.size)
    }

    @Test
    fun aClaimedInteractionMovesToTheUsersCurrentListAndReturnsToItsQueue() {
        preferences.ak = basic("elder.a", "pw")
        // cmisId 1001 is the key under current-interactions that the claim writes to.
        preferences.withCmisId(1001L).store()
        val firebaseDatabaseService = FirebaseDatabaseService(application, apiService, settingsService)
        val missionService = MissionService(userService, apiService, SyncPreferencesService(Clock.systemUTC(), syncPreferences), preferences, wrapper)
        val interactions = FirebaseInteractionsService(firebaseDatabaseService, apiService, settingsService, AreaMissionariesService(missionService, preferences), userService)
        // Firebase answers on the main looper, so authorisation runs through onIo; getOrThrow
        // rethrows a failed result instead of returning a value.
        val app = onIo {
            firebaseDatabaseService.authorizeInteractionsDatabase()
            firebaseDatabaseService.interactionsFirebaseAppResultFlow.filterNotNull().first().getOrThrow()
        }
        val database = FirebaseDatabase.getInstance(app)
        // One multi-path write seeds the interaction in the new list of queue 5 and its info with
        // status 1.
        database.reference.updateChildren(mapOf(
            "new-queue-interactions/5/i-1" to mapOf("id" to "i-1", "name" to "Visitor", "queueId" to 5, "startTimestamp" to 1000),
            "interactions/i-1/info" to mapOf("id" to "i-1", "statusId" to 1),
        ))

        // Claiming is expected to copy the entry under the user's current list with the claimer's
        // name and remove it from the queue.
        onIo { interactions.claimInteraction("i-1", queueId = 5L, userName = "Elder Silva") }
        assertEquals("Elder Silva", read(database, "current-interactions/1001/i-1/claimedByName"))
        assertNull(read(database, "new-queue-interactions/5/i-1"))
        assertEquals(1001L, onIo { interactions.getInteractionFlow("i-1").filterNotNull().first().getOrThrow() }!!.claimedByUserCmisId)

        // Returning is expected to undo that: the current-list entry goes, the queue entry comes
        // back with its name, and the claimer's cmisId clears.
        onIo { interactions.returnToNewList("i-1", claimedByUserCmisId = 1001L) }
        assertNull(read(database, "current-interactions/1001/i-1"))
        assertEquals("Visitor", read(database, "new-queue-interactions/5/i-1/name"))
        assertNull(onIo { interactions.getInteractionFlow("i-1").filterNotNull().first().getOrThrow() }!!.claimedByUserCmisId)
    }

    /** Runs [block] off the main thread while the main looper (where Firebase answers) keeps running. */
    private fun <T> onIo(block: suspend () -> T): T {
        // async on IO keeps the block off the main thread, which the loop below keeps idling.
        val result = CoroutineScope(Dispatchers.IO).async { block() }
        // Polls for up to 20 seconds, idling the main looper every 5 ms so Firebase callbacks can
        // run; await then yields the result or rethrows the block's exception.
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
