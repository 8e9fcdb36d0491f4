package org.valnoria.areabook.feature.teachingrecord.profile

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import java.time.DayOfWeek
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.valnoria.areabook.core.data.dto.people.PersonAvailabilityTimeOfDay
import org.valnoria.areabook.core.database.AreaBookDatabase
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.core.database.CodedPasswordProvider
import org.valnoria.areabook.core.domain.ExternalEntityService
import org.valnoria.areabook.core.domain.PersonAvailabilityService
import org.valnoria.areabook.core.domain.SyncOverriddenIdsService
import org.valnoria.areabook.core.domain.sync.SyncActionService
import org.valnoria.areabook.core.domain.sync.SyncPreferences
import org.valnoria.areabook.core.preferences.Preferences
import org.valnoria.areabook.core.sync.ref.AutoUpdateServiceScheduler
import org.valnoria.areabook.database.entities.DatabaseEntityService
import org.valnoria.areabook.database.entities.PersonAvailability
import org.valnoria.areabook.testing.FakeAndroidKeyStore
import org.valnoria.mobile.util.EncryptUtil

/**
 * J09: availability edited for a person is what the person record's profile tab lists, by day in
 * week order and by time of day within a day (PersonAvailabilityService as the edit screen saves it,
 * read back as TeachingRecordProfileViewModel groups it).
 */
@RunWith(RobolectricTestRunner::class)
class PersonAvailabilityRecordTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private var wrapper: AreaBookDatabaseWrapper? = null

    @Before
    fun setUp() {
        FakeAndroidKeyStore.install()
        context.deleteDatabase(AreaBookDatabase.DATABASE_NAME)
    }

    @After
    fun tearDown() {
        wrapper?.closeDatabase()
    }

    private fun availabilityService(): PersonAvailabilityService {
        val shared = context.getSharedPreferences("availability_record_test", Context.MODE_PRIVATE)
        val databaseWrapper = AreaBookDatabaseWrapper(context, CodedPasswordProvider(Preferences(shared, EncryptUtil()))).also { wrapper = it }
        DatabaseEntityService.initEntityMap(databaseWrapper.database.entities)
        val noScheduling = object : AutoUpdateServiceScheduler {
            override fun scheduleAutoUpdate() {}
            override fun postRealTimeCommands() {}
            override fun postSyncCommands() {}
            override fun attemptToScheduleInsightsAutoUpdateForMissionPresident() {}
        }
        val syncActionService = SyncActionService(
            ExternalEntityService(databaseWrapper),
            SyncOverriddenIdsService(databaseWrapper),
            databaseWrapper,
            noScheduling,
            SyncPreferences(shared, EncryptUtil()),
        )
        return PersonAvailabilityService(syncActionService, databaseWrapper)
    }

    private fun available(day: DayOfWeek, time: PersonAvailabilityTimeOfDay) = PersonAvailability().apply {
        personId = "person-1"
        dayOfWeek = day
        timeOfDay = time
    }

    private fun PersonAvailabilityService.shownOnRecord() = runBlocking {
        personAvailabilitySortedAndGroupedByWeekdayAndTime(getPersonAvailabilityFlow("person-1").first())
            .mapValues { (_, times) -> times.map { it.timeOfDay } }
    }

    @Test
    fun editedAvailabilityIsWhatTheRecordLists() = runBlocking(Dispatchers.IO) {
        val service = availabilityService()
        service.savePersonAvailabilities("person-1", listOf(
            available(DayOfWeek.WEDNESDAY, PersonAvailabilityTimeOfDay.EVENING),
            available(DayOfWeek.MONDAY, PersonAvailabilityTimeOfDay.EVENING),
            available(DayOfWeek.MONDAY, PersonAvailabilityTimeOfDay.MORNING),
        ))
        assertEquals(
            mapOf(
                DayOfWeek.MONDAY to listOf(PersonAvailabilityTimeOfDay.MORNING, PersonAvailabilityTimeOfDay.EVENING),
                DayOfWeek.WEDNESDAY to listOf(PersonAvailabilityTimeOfDay.EVENING),
            ),
            service.shownOnRecord(),
        )
        assertEquals(listOf(DayOfWeek.MONDAY, DayOfWeek.WEDNESDAY), service.shownOnRecord().keys.toList())

        // editing again keeps Monday morning, drops the rest and adds Friday afternoon
        service.savePersonAvailabilities("person-1", listOf(
            available(DayOfWeek.FRIDAY, PersonAvailabilityTimeOfDay.AFTERNOON),
            available(DayOfWeek.MONDAY, PersonAvailabilityTimeOfDay.MORNING),
        ))
        assertEquals(
            mapOf(
                DayOfWeek.MONDAY to listOf(PersonAvailabilityTimeOfDay.MORNING),
                DayOfWeek.FRIDAY to listOf(PersonAvailabilityTimeOfDay.AFTERNOON),
            ),
            service.shownOnRecord(),
        )
    }
}
