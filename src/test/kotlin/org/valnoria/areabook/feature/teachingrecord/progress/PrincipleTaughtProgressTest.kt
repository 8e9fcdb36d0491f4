package org.valnoria.areabook.feature.teachingrecord.progress

import android.content.Context
import androidx.test.core.app.ApplicationProvider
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
import org.valnoria.areabook.core.data.dto.event.EventType
import org.valnoria.areabook.core.data.dto.event.EventVerifyStatus
import org.valnoria.areabook.core.data.dto.event.TaughtLevel
import org.valnoria.areabook.core.data.dto.event.TeachingItemType
import org.valnoria.areabook.core.database.AreaBookDatabase
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.core.database.CodedPasswordProvider
import org.valnoria.areabook.core.domain.ExternalEntityService
import org.valnoria.areabook.core.domain.SyncOverriddenIdsService
import org.valnoria.areabook.core.domain.principles.PrincipleService
import org.valnoria.areabook.core.domain.sync.SyncActionService
import org.valnoria.areabook.core.domain.sync.SyncPreferences
import org.valnoria.areabook.core.domain.teaching.CoreTeachingItemsService
import org.valnoria.areabook.core.preferences.Preferences
import org.valnoria.areabook.core.sync.ref.AutoUpdateServiceScheduler
import org.valnoria.areabook.database.entities.DatabaseEntityService
import org.valnoria.areabook.database.entities.Event
import org.valnoria.areabook.database.entities.PersonEvent
import org.valnoria.areabook.database.entities.PersonEventTeachingItem
import org.valnoria.areabook.database.entities.TeachingItem
import org.valnoria.areabook.testing.FakeAndroidKeyStore
import org.valnoria.mobile.util.EncryptUtil

/**
 * J10: a principle reported as taught in a lesson shows as taught on the person's progress
 * principles, through PrincipleService over the real database as the progress screens read it.
 */
@RunWith(RobolectricTestRunner::class)
class PrincipleTaughtProgressTest {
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

    private fun principleService(): Pair<AreaBookDatabase, PrincipleService> {
        val shared = context.getSharedPreferences("principle_progress_test", Context.MODE_PRIVATE)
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
        return databaseWrapper.database to PrincipleService(CoreTeachingItemsService(databaseWrapper), syncActionService, databaseWrapper)
    }

    private fun principle(id: String, name: String) = TeachingItem().apply {
        this.id = id
        this.name = name
        type = TeachingItemType.PRINCIPLE
        core = true
    }

    /** A lesson with the person in it, reported (or not) with the principle at the given level. */
    private fun lesson(database: AreaBookDatabase, id: String, status: EventVerifyStatus, principleId: String, level: TaughtLevel) {
        database.eventDao.insert(Event().apply {
            this.id = id
            eventType = EventType.TEACHING
            startTime = 1_700_000_000_000L
            eventStatus = status
        })
        database.personEventDao.insert(PersonEvent().apply { this.id = "$id-person"; personId = "person-1"; eventId = id })
        database.personEventTeachingItemDao.insert(PersonEventTeachingItem().apply {
            this.id = "$id-principle"
            personEventId = "$id-person"
            teachingItemId = principleId
            taughtLevel = level
        })
    }

    @Test
    fun principleReportedTaughtShowsTaughtAndUnreportedOneDoesNot() = runBlocking(Dispatchers.IO) {
        val (database, principleService) = principleService()
        database.teachingItemDao.insert(principle("faith", "Faith in Jesus Christ"))
        database.teachingItemDao.insert(principle("prayer", "Prayer"))
        lesson(database, "lesson-1", EventVerifyStatus.ContactedOrTaught, "faith", TaughtLevel.TAUGHT)
        // a lesson not yet reported as taught counts for nothing
        lesson(database, "lesson-2", EventVerifyStatus.Unreported, "prayer", TaughtLevel.TAUGHT)

        val taught = principleService.getPrinciplesForPersonFlow(
            personId = "person-1",
            preBaptismMode = true,
            confirmationDate = null,
            lastResetDate = null,
            showPrinciplesBeforeReset = true,
        ).first()
        val shown = principleService.mergePrincipleLists(
            principleService.getCorePrinciplesWithLastTaughtAndTaughtLevelClearedFlow().first().toMutableList(),
            taught,
        ).associateBy { it.teachingItemId }

        assertEquals(listOf("faith"), taught.map { it.teachingItemId })
        assertEquals(TaughtLevel.TAUGHT, shown.getValue("faith").taughtLevel)
        assertEquals(1_700_000_000_000L, shown.getValue("faith").lastTaught)
        assertNull(shown.getValue("prayer").taughtLevel)
    }
}
