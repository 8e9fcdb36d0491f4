package org.valnoria.areabook.core.sync

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import java.time.Clock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.valnoria.areabook.core.data.dto.LaneType
import org.valnoria.areabook.core.data.dto.people.PersonStatus
import org.valnoria.areabook.core.database.AreaBookDatabase
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.core.database.CodedPasswordProvider
import org.valnoria.areabook.core.domain.CrashlyticsService
import org.valnoria.areabook.core.domain.EraseService
import org.valnoria.areabook.core.domain.ExternalEntityService
import org.valnoria.areabook.core.domain.SettingsService
import org.valnoria.areabook.core.domain.SyncModeService
import org.valnoria.areabook.core.domain.SyncOverriddenIdsService
import org.valnoria.areabook.core.domain.api.AbpRequestInterceptor
import org.valnoria.areabook.core.domain.api.ApiService
import org.valnoria.areabook.core.domain.api.NetworkUtil
import org.valnoria.areabook.core.domain.api.RetrofitUtil
import org.valnoria.areabook.core.domain.api.UriWrapper
import org.valnoria.areabook.core.domain.filter.person.PersonFilterPreferences
import org.valnoria.areabook.core.domain.filter.person.PersonFilterSettingsService
import org.valnoria.areabook.core.domain.person.RemovedPersonService
import org.valnoria.areabook.core.domain.sync.SyncActionMessageService
import org.valnoria.areabook.core.domain.sync.SyncActionService
import org.valnoria.areabook.core.domain.sync.SyncPreferences
import org.valnoria.areabook.core.domain.sync.SyncPreferencesService
import org.valnoria.areabook.core.domain.user.UserService
import org.valnoria.areabook.core.feature.FeaturePreferences
import org.valnoria.areabook.core.preferences.Preferences
import org.valnoria.areabook.core.sync.ref.AutoUpdateServiceScheduler
import org.valnoria.areabook.core.sync.steps.GetCommandsStep
import org.valnoria.areabook.core.sync.steps.PostCommandsStep
import org.valnoria.areabook.database.entities.DatabaseEntityService
import org.valnoria.areabook.database.entities.Household
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.inject.module.NetworkModule
import org.valnoria.areabook.localservice.LocalServiceStore
import org.valnoria.areabook.localservice.LocalWebService
import org.valnoria.areabook.testing.FakeAndroidKeyStore
import org.valnoria.areabook.testing.WorkManagerReset
import org.valnoria.areabook.testing.unbuilt
import org.valnoria.areabook.util.AreaBookRetrofitCallAdapterFactory
import org.valnoria.mobile.util.EncryptUtil

/**
 * The sync's own steps against the local web service (stubs/): GetCommandsStep brings what the
 * server holds into Room, PostCommandsStep takes what was added in the app to the server, and in
 * training mode the same step reads the payloads under assets/payloads.
 */
@RunWith(RobolectricTestRunner::class)
class LocalServiceSyncTest {
    private val application: Application = ApplicationProvider.getApplicationContext()
    private val shared = application.getSharedPreferences("local_sync_test", Context.MODE_PRIVATE)
    private val encryptUtil = EncryptUtil()
    private val preferences = Preferences(shared, encryptUtil)
    private val syncPreferences = SyncPreferences(shared, encryptUtil)
    private val settingsService = SettingsService(preferences, syncPreferences)
    private val store = LocalServiceStore()
    private lateinit var service: LocalWebService
    private lateinit var wrapper: AreaBookDatabaseWrapper
    private lateinit var apiService: ApiService
    private lateinit var syncActionService: SyncActionService
    private lateinit var getCommandsStep: GetCommandsStep
    private lateinit var postCommandsStep: PostCommandsStep

    @Before
    fun setUp() {
        FakeAndroidKeyStore.install()
        Settings.Secure.putString(application.contentResolver, Settings.Secure.ANDROID_ID, "local-sync-test")
        val details = JsonParser.parseString("""{"cmisId": 1001, "first": "Ana", "userName": "elder.a", "missionId": 7, "prosAreaId": 42}""").asJsonObject
        store.addUser("elder.a", "pw", details)
        service = LocalWebService(store).start()
        System.setProperty(LocalWebService.URL_PROPERTY, service.url)
        settingsService.laneType = LaneType.LOCAL_SERVICE
        preferences.ak = "Basic ZWxkZXIuYTpwdw=="
        preferences.withProsAreaId(42L).store()

        application.deleteDatabase(AreaBookDatabase.DATABASE_NAME)
        wrapper = AreaBookDatabaseWrapper(application, CodedPasswordProvider(preferences))
        DatabaseEntityService.initEntityMap(wrapper.database.entities)
        val userService = UserService(application, preferences)
        val eraseService = EraseService(ExternalEntityService(wrapper), preferences, syncPreferences, FeaturePreferences(shared, encryptUtil), wrapper)
        val syncModeService = SyncModeService(preferences, syncPreferences, eraseService, settingsService, userService)
        val networkUtil = NetworkUtil(application.getSystemService(ConnectivityManager::class.java), UriWrapper())
        val module = NetworkModule()
        val client = module.provideOkHttpClient(
            application, AbpRequestInterceptor(userService, CrashlyticsService(userService, settingsService, preferences), preferences, syncPreferences, networkUtil, settingsService),
            module.providesLoggingInterceptor(), syncModeService, preferences, syncPreferences,
        )
        apiService = module.provideServerApi(module.provideRetrofit(client, AreaBookRetrofitCallAdapterFactory(RetrofitUtil())))

        val scheduler = object : AutoUpdateServiceScheduler {
            override fun scheduleAutoUpdate() {}
            override fun postRealTimeCommands() {}
            override fun postSyncCommands() {}
            override fun attemptToScheduleInsightsAutoUpdateForMissionPresident() {}
        }
        syncActionService = SyncActionService(ExternalEntityService(wrapper), SyncOverriddenIdsService(wrapper), wrapper, scheduler, syncPreferences)
        WorkManagerReset.reset()
        WorkManager.initialize(application, Configuration.Builder().build())
        val syncPreferencesService = SyncPreferencesService(Clock.systemDefaultZone(), syncPreferences)
        val syncService = SyncService(WorkManager.getInstance(application), eraseService, preferences, syncPreferencesService, syncActionService, unbuilt(), wrapper)
        val filterSettingsService = PersonFilterSettingsService(PersonFilterPreferences(shared, encryptUtil), syncActionService, unbuilt(), wrapper)
        val syncCommandsService = SyncCommandsService(preferences, syncService, syncPreferences, filterSettingsService, wrapper, unbuilt(), unbuilt(), unbuilt(), unbuilt())
        getCommandsStep = GetCommandsStep(apiService, syncPreferences, syncCommandsService)
        postCommandsStep = PostCommandsStep(PostSyncCommandsService(
            apiService, syncService, syncPreferences, syncPreferencesService, SyncActionMessageService(wrapper), SyncOverriddenIdsService(wrapper),
            unbuilt(), RemovedPersonService(unbuilt(), wrapper), wrapper, unbuilt(), syncActionService, unbuilt(), userService,
        ))
    }

    @After
    fun tearDown() {
        wrapper.closeDatabase()
        service.close()
        System.clearProperty(LocalWebService.URL_PROPERTY)
        shared.edit().clear().commit()
    }

    @Test
    fun aPersonTheServerHoldsComesIntoTheDatabase() = runBlocking(Dispatchers.IO) {
        val gson = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()
        store.putEntity(42L, "households", gson.toJsonTree(Household().apply { id = "h-9"; address = "9 Hill Road" }).asJsonObject)
        store.putEntity(42L, "contacts", gson.toJsonTree(Person().apply {
            id = "p-9"; firstName = "Marta"; status = PersonStatus.BEING_TAUGHT; householdId = "h-9"
        }).asJsonObject)

        getCommandsStep.executeStep(SyncState.Builder().build())

        assertEquals("Marta", wrapper.database.personDao.findByIds(listOf("p-9")).singleOrNull()?.firstName)
    }

    @Test
    fun aPersonAddedInTheAppReachesTheServer() = runBlocking(Dispatchers.IO) {
        val household = Household().apply { address = "4 River Street" }
        syncActionService.saveEntityWithAction(household, wrapper.database.householdDao)
        val person = Person().apply { firstName = "Joaquim"; status = PersonStatus.INTERESTED; householdId = household.id }
        syncActionService.saveEntityWithAction(person, wrapper.database.personDao)

        postCommandsStep.executeStep(SyncState.Builder().build())

        assertEquals("Joaquim", store.entity(42L, "contacts", person.id)?.get("first")?.asString)
        assertTrue(syncActionService.getAllSyncActions().isEmpty())
    }

    @Test
    fun trainingModeSyncsFromThePayloads() = runBlocking(Dispatchers.IO) {
        settingsService.useMtcLane()
        // Signing in in training mode stores the training area, as SecurityService does.
        preferences.withProsAreaId(apiService.getUserDetails().prosAreaId).store()

        getCommandsStep.executeStep(SyncState.Builder().build())

        assertEquals(3, wrapper.database.personDao.findAll(Person::class.java).size)
    }
}
