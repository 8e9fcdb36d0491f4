/*
 * Checks how KeyIndicatorService stores weekly goals and reads them back, using a database and
 * service built by hand instead of the running app. setUp installs a fake key store, deletes any
 * previous database, stores the area id in preferences, opens the database wrapper and registers
 * its entities. It then builds a SyncActionService whose scheduler does nothing, and seeds one
 * weekly indicator with a value of actual 2 and two actual records. The tests run on the IO
 * dispatcher and read the service's flows with first().
 */
package org.valnoria.areabook.feature.weeklyplanning

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import java.time.LocalDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorFrequency
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorRecordType
import org.valnoria.areabook.core.database.AreaBookDatabase
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.core.database.CodedPasswordProvider
import org.valnoria.areabook.core.domain.ExternalEntityService
import org.valnoria.areabook.core.domain.SyncOverriddenIdsService
import org.valnoria.areabook.core.domain.keyindicator.KeyIndicatorService
import org.valnoria.areabook.core.domain.sync.SyncActionService
import org.valnoria.areabook.core.domain.sync.SyncPreferences
import org.valnoria.areabook.core.extensions.startOfMissionaryWeek
import org.valnoria.areabook.core.preferences.Preferences
import org.valnoria.areabook.core.sync.ref.AutoUpdateServiceScheduler
import org.valnoria.areabook.database.entities.DatabaseEntityService
import org.valnoria.areabook.database.entities.KeyIndicator
import org.valnoria.areabook.database.entities.KeyIndicatorRecord
import org.valnoria.areabook.database.entities.KeyIndicatorValue
import org.valnoria.areabook.testing.FakeAndroidKeyStore
import org.valnoria.mobile.util.EncryptUtil

/**
 * A key-indicator goal set for the week on the weekly-planning goal screen is stored through
 * the app's KeyIndicatorService and shown back with the week's actuals from the database.
 */
@RunWith(RobolectricTestRunner::class)
class KeyIndicatorGoalRulesTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Nullable so tearDown closes the database only if setUp got as far as opening it.
     */
    private var wrapper: AreaBookDatabaseWrapper? = null
    private lateinit var database: AreaBookDatabase
    private lateinit var service: KeyIndicatorService
    /**
     * Computed once, when the test instance is created; every seeded row and every goal below uses
     * this date.
     */
    private val week = LocalDate.now().startOfMissionaryWeek

    @Before
    fun setUp() {
        // Installed before EncryptUtil, the preferences and the database are built in the steps
        // below.
        FakeAndroidKeyStore.install()
        // Deleting the database first means each test sees only the rows addButtonWeek-style
        // seeding below adds, not rows left by an earlier test.
        context.deleteDatabase(AreaBookDatabase.DATABASE_NAME)
        val encryptUtil = EncryptUtil()
        val preferences = Preferences(context.getSharedPreferences("ki_goal_rules_test", Context.MODE_PRIVATE), encryptUtil)
        // The stored area is AREA, the same area carried by the seeded value and records.
        preferences.withProsAreaId(AREA).store()
        val databaseWrapper = AreaBookDatabaseWrapper(context, CodedPasswordProvider(preferences)).also { wrapper = it }
        database = databaseWrapper.database
        // Registers the opened database's entities before the service or the inserts use them.
        DatabaseEntityService.initEntityMap(database.entities)
        // NoWorkScheduler is passed as the scheduler, so any scheduling the sync actions request
        // does nothing.
        val syncActionService = SyncActionService(
            ExternalEntityService(databaseWrapper),
            SyncOverriddenIdsService(databaseWrapper),
            databaseWrapper,
            NoWorkScheduler,
            SyncPreferences(context.getSharedPreferences("ki_goal_rules_sync", Context.MODE_PRIVATE), encryptUtil),
        )
        service = KeyIndicatorService(preferences, syncActionService, databaseWrapper)

        // Seeds on the IO dispatcher and blocks until done, so the rows exist before any test
        // runs.
        runBlocking(Dispatchers.IO) { addWeek() }
    }

    private fun addWeek() {
        database.keyIndicatorDao.insert(KeyIndicator().apply {
            id = KI
            name = "Lessons with a member"
            shortName = "Lessons"
            frequency = KeyIndicatorFrequency.WEEKLY
            sortOrder = 1
        })
        database.keyIndicatorValueDao.insert(KeyIndicatorValue().apply {
            keyIndicatorId = KI
            date = week
            frequency = KeyIndicatorFrequency.WEEKLY
            prosAreaId = AREA
            // The actual asserted later as 2L.
            actual = 2
        })
        // Two ACTUAL records for the same week; their person names are what getActualsFlow must
        // return.
        listOf("p1" to "Ana", "p2" to "Bo").forEach { (personId, name) ->
            database.keyIndicatorRecordDao.insert(KeyIndicatorRecord().apply {
                this.personId = personId
                personName = name
                keyIndicatorId = KI
                date = week
                frequency = KeyIndicatorFrequency.WEEKLY
                keyIndicatorRecordType = KeyIndicatorRecordType.ACTUAL
                prosAreaId = AREA
            })
        }
    }

    @After
    fun tearDown() {
        // Closes only a database that setUp opened.
        wrapper?.closeDatabase()
    }

    @Test
    fun goalSetForTheWeekIsShownBackWithTheWeeksActuals() = runBlocking(Dispatchers.IO) {
        // No goal exists before setGoal; the !! fails if the week has no summary at all.
        assertNull(service.getSummaryForWeekByIdFlow(week, KI).first()!!.goal)

        service.setGoal(KI, week, KeyIndicatorFrequency.WEEKLY, 5)

        // Asks with a date three days into the week; the summary must still carry the goal set for
        // the week's start, e.g. a start of Sunday queried on Wednesday.
        val summary = service.getSummaryForWeekByIdFlow(week.plusDays(3), KI).first()!!
        assertEquals(5L, summary.goal)
        assertEquals(2L, summary.actual)
        // mapNotNull drops records without a name, and sorted() makes the check independent of row
        // order.
        assertEquals(listOf("Ana", "Bo"), service.getActualsFlow(summary).first().mapNotNull { it.personName }.sorted())
    }

    @Test
    fun goalStepsStartFromZeroOrOneAndStopAt99() = runBlocking(Dispatchers.IO) {
        // With incrementNullToZero = true, a missing goal first becomes 0, and the next call
        // raises it to 1.
        assertEquals(0L, service.incrementGoal(KI, week, KeyIndicatorFrequency.WEEKLY, incrementNullToZero = true))
        assertEquals(1L, service.incrementGoal(KI, week, KeyIndicatorFrequency.WEEKLY, incrementNullToZero = true))

        service.setGoal(KI, week, KeyIndicatorFrequency.WEEKLY, 99)
        // At 99 the increment returns 99 rather than 100, and the read below shows the stored goal
        // also stays 99.
        assertEquals(99L, service.incrementGoal(KI, week, KeyIndicatorFrequency.WEEKLY, incrementNullToZero = false))
        assertEquals(99L, service.getSummaryForWeekByIdFlow(week, KI).first()!!.goal)
    }

    /**
     * Every override is empty, so no auto-update, commands or insights work runs during these
     * tests.
     */
    private object NoWorkScheduler : AutoUpdateServiceScheduler {
        override fun scheduleAutoUpdate() {}
        override fun postRealTimeCommands() {}
        override fun postSyncCommands() {}
        override fun attemptToScheduleInsightsAutoUpdateForMissionPresident() {}
    }

    private companion object {
        /**
         * Ids shared by the preferences, the seeded rows and every service call: area 7 and key
         * indicator 4.
         */
        const val AREA = 7L
        const val KI = 4L
    }
}
