/*
 * Walks a mission leader through training mode over a freshly deleted database, with
 * SyncModeService built around an EraseService so that leaving the mode can delete data. The test
 * checks the mode and its flags before entry, after entry, and after a person row is written and
 * the mode is left again.
 */
package org.valnoria.areabook.core.domain

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.Dispatchers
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
import org.valnoria.areabook.core.data.dto.people.PersonStatus
import org.valnoria.areabook.core.data.dto.sync.SyncMode
import org.valnoria.areabook.core.database.AreaBookDatabase
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.core.database.CodedPasswordProvider
import org.valnoria.areabook.core.domain.sync.SyncPreferences
import org.valnoria.areabook.core.domain.user.UserService
import org.valnoria.areabook.core.feature.FeaturePreferences
import org.valnoria.areabook.core.preferences.Preferences
import org.valnoria.areabook.database.entities.DatabaseEntityService
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.testing.FakeAndroidKeyStore
import org.valnoria.mobile.util.EncryptUtil

/**
 * A mission leader enters training mode (the app then answers from its training payloads) and
 * leaves it again, which erases the training data.
 */
@RunWith(RobolectricTestRunner::class)
class SyncModeServiceTrainingModeTest {
    private val application: Application = ApplicationProvider.getApplicationContext()
    private lateinit var wrapper: AreaBookDatabaseWrapper

    @Before
    fun setUp() {
        FakeAndroidKeyStore.install()
        application.deleteDatabase(AreaBookDatabase.DATABASE_NAME)
    }

    @After
    fun tearDown() {
        wrapper.closeDatabase()
    }

    @Test
    fun trainingModeIsAnMtcModeAndLeavingItErasesTheTrainingArea() = runBlocking(Dispatchers.IO) {
        // All three preference objects share this one file, so flags one service writes are
        // visible to the others and to the assertions.
        val shared = application.getSharedPreferences("training_mode_test", Context.MODE_PRIVATE)
        val preferences = Preferences(shared, EncryptUtil())
        val syncPreferences = SyncPreferences(shared, EncryptUtil())
        wrapper = AreaBookDatabaseWrapper(application, CodedPasswordProvider(preferences))
        DatabaseEntityService.initEntityMap(wrapper.database.entities)
        // EraseService and ExternalEntityService both receive the wrapper, which gives them the
        // same database the test writes to.
        val eraseService = EraseService(ExternalEntityService(wrapper), preferences, syncPreferences, FeaturePreferences(shared, EncryptUtil()), wrapper)
        val syncModeService = SyncModeService(preferences, syncPreferences, eraseService, SettingsService(preferences, syncPreferences), UserService(application, preferences))
        // The leadership role alone makes MISSION_LEADER the expected starting mode.
        preferences.withUserRoleMissionLeadership(true).store()

        assertEquals(SyncMode.MISSION_LEADER, syncModeService.getSyncMode())
        assertFalse(syncModeService.isMtcSyncMode())

        // Entering switches to the training mode, counts as an MTC mode, offers leaving, and
        // forces a get-commands sync.
        syncModeService.enterMissionLeaderTrainingMode()
        assertEquals(SyncMode.MISSION_LEADER_TRAINING_MODE, syncModeService.getSyncMode())
        assertTrue(syncModeService.isMtcSyncMode())
        assertTrue(syncModeService.isLeaveModeAvailable())
        assertEquals(true, syncPreferences.forceMTCGetCommandsDataSync)
        // Entering sets the area id to 0; after leaving it is expected to be null, not 0.
        assertEquals(0L, preferences.prosAreaId)

        // Written while in training mode, this row stands for training data that leaving must
        // erase.
        wrapper.database.personDao.insert(Person().apply {
            id = "training-person"
            firstName = "Ana"
            status = PersonStatus.BEING_TAUGHT
        })
        syncModeService.leaveMissionLeaderTrainingMode()

        assertEquals(SyncMode.MISSION_LEADER, syncModeService.getSyncMode())
        assertFalse(syncModeService.isMtcSyncMode())
        assertNull(preferences.prosAreaId)
        // A null result means the row is no longer in the person table.
        assertNull(wrapper.database.personDao.findById(Person::class.java, "training-person"))
    }
}
