package org.valnoria.areabook.feature.send

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.valnoria.areabook.core.applicationContext
import org.valnoria.areabook.core.data.dto.ProsAreaInfo
import org.valnoria.areabook.core.data.dto.SendMethodType
import org.valnoria.areabook.core.data.dto.people.PersonOwnerStatus
import org.valnoria.areabook.core.data.dto.people.PersonStatus
import org.valnoria.areabook.core.database.AreaBookDatabase
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.core.database.CodedPasswordProvider
import org.valnoria.areabook.core.domain.ExternalEntityService
import org.valnoria.areabook.core.domain.HouseholdService
import org.valnoria.areabook.core.domain.SyncOverriddenIdsService
import org.valnoria.areabook.core.domain.localinfo.LocalInfoDeleteService
import org.valnoria.areabook.core.domain.person.FollowPersonService
import org.valnoria.areabook.core.domain.person.HouseholdDataLoadService
import org.valnoria.areabook.core.domain.person.RemovedPersonService
import org.valnoria.areabook.core.domain.referrals.SendService
import org.valnoria.areabook.core.domain.sync.SyncActionService
import org.valnoria.areabook.core.domain.sync.SyncPreferences
import org.valnoria.areabook.core.preferences.Preferences
import org.valnoria.areabook.core.sync.ref.AutoUpdateServiceScheduler
import org.valnoria.areabook.database.entities.DatabaseEntityService
import org.valnoria.areabook.database.entities.Household
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.database.entities.Reassign
import org.valnoria.areabook.database.entities.SendInfo
import org.valnoria.areabook.testing.FakeAndroidKeyStore
import org.valnoria.areabook.testing.unbuilt
import org.valnoria.mobile.util.EncryptUtil

/**
 * J18 reassigning as the send screen hands it to SendService: one person of a household of two is
 * sent to another area of the mission; she moves to a household of her own, a reassignment to that
 * area is queued for sync, and she leaves the area's people while the other member stays.
 */
@RunWith(RobolectricTestRunner::class)
class SendJobTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private lateinit var wrapper: AreaBookDatabaseWrapper
    private lateinit var sendService: SendService

    @Before
    fun setUp() {
        FakeAndroidKeyStore.install()
        applicationContext = context
        context.deleteDatabase(AreaBookDatabase.DATABASE_NAME)
        val preferences = Preferences(context.getSharedPreferences("send_test", Context.MODE_PRIVATE), EncryptUtil())
        wrapper = AreaBookDatabaseWrapper(context, CodedPasswordProvider(preferences))
        DatabaseEntityService.initEntityMap(wrapper.database.entities)
        val syncPreferences = SyncPreferences(context.getSharedPreferences("send_sync", Context.MODE_PRIVATE), EncryptUtil())
        val syncActionService = SyncActionService(ExternalEntityService(wrapper), SyncOverriddenIdsService(wrapper), wrapper, NoAutoUpdate, syncPreferences)
        val localInfoDeleteService = LocalInfoDeleteService(wrapper)
        val removedPersonService = RemovedPersonService(localInfoDeleteService, wrapper)
        sendService = SendService(
            HouseholdService(syncActionService, unbuilt(), wrapper),
            syncActionService,
            removedPersonService,
            HouseholdDataLoadService(unbuilt(), unbuilt(), wrapper),
            FollowPersonService(syncActionService, removedPersonService, wrapper),
            localInfoDeleteService,
            wrapper,
        )
        runBlocking(Dispatchers.IO) {
            wrapper.database.householdDao.insert(Household().apply { id = "h1"; address = "Rua A 1" })
            listOf("ana", "bruno").forEach { name ->
                wrapper.database.personDao.insert(Person().apply {
                    id = name; firstName = name; lastName = "Silva"; householdId = "h1"; prosAreaId = 7L
                    status = PersonStatus.BEING_TAUGHT; ownerStatus = PersonOwnerStatus.PRIMARY
                })
            }
        }
    }

    @After
    fun tearDown() = wrapper.closeDatabase()

    @Test
    fun personReassignedToAnotherAreaLeavesTheAreaWithTheReassignmentQueued() = runBlocking(Dispatchers.IO) {
        val ana = wrapper.database.personDao.findByIds(listOf("ana")).single()
        sendService.send(
            SendInfo(
                isReferral = false,
                isOnline = false,
                isMassReassignment = false,
                isFollowAfter = false,
                note = null,
                address = "Rua B 2",
                addressLatLong = null,
                prosAreaInMission = ProsAreaInfo(id = 42L, name = "Norte"),
                locationSelectedLocalInfoArea = null,
                sendMethodType = SendMethodType.AREA_IN_MISSION,
                sendReason = null,
                missionary = null,
                countryId = null,
                previousCountryId = null,
                persons = listOf(ana),
            )
        )

        // only the other member is left in the area
        assertEquals(listOf("bruno"), wrapper.database.personDao.findByHouseholdId("h1").map { it.id })
        assertNull(wrapper.database.personDao.findByIds(listOf("ana")).singleOrNull())

        val reassignActions = wrapper.database.syncActionDao.findByTableName(Reassign::class.java)
        val reassign = wrapper.database.reassignDao.findById(Reassign::class.java, reassignActions.single().entityId!!)!!
        assertEquals(42L, reassign.sourceId)
        assertNotEquals("h1", reassign.householdId)
        assertEquals("Rua B 2", wrapper.database.householdDao.findById(Household::class.java, reassign.householdId)!!.address)
        assertEquals(true, sendService.isBeingReassigned(ana.apply { householdId = reassign.householdId }))
    }

    private object NoAutoUpdate : AutoUpdateServiceScheduler {
        override fun scheduleAutoUpdate() {}
        override fun postRealTimeCommands() {}
        override fun postSyncCommands() {}
        override fun attemptToScheduleInsightsAutoUpdateForMissionPresident() {}
    }
}
