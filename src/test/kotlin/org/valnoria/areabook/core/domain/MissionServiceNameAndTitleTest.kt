/*
 * Builds MissionService from its real collaborators over a freshly deleted database, with the
 * signed-in user (female, area 7) stored in preferences during setUp. Each test inserts missionary
 * rows and may switch the area through the sync and user preferences. It then reads the first list
 * from getMissionaryNameAndTitleListFlow, formatted as title and name. The expected lists show the
 * user alone in their own area and another area's missionaries ordered by role.
 */
package org.valnoria.areabook.core.domain

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import java.time.Clock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.valnoria.areabook.core.data.dto.MissionaryRole
import org.valnoria.areabook.core.data.dto.people.PersonGender
import org.valnoria.areabook.core.database.AreaBookDatabase
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.core.database.CodedPasswordProvider
import org.valnoria.areabook.core.domain.api.ApiService
import org.valnoria.areabook.core.domain.sync.SyncPreferences
import org.valnoria.areabook.core.domain.sync.SyncPreferencesService
import org.valnoria.areabook.core.domain.user.UserService
import org.valnoria.areabook.core.preferences.Preferences
import org.valnoria.areabook.core.setApplicationContext
import org.valnoria.areabook.core.ui.extensions.getNameAndTitle
import org.valnoria.areabook.database.entities.DatabaseEntityService
import org.valnoria.areabook.database.entities.Missionary
import org.valnoria.areabook.testing.FakeAndroidKeyStore
import org.valnoria.mobile.util.EncryptUtil
import retrofit2.Retrofit

/**
 * The missionaries the sync screens name (MissionService.getMissionaryNameAndTitleListFlow with the
 * screens' mapper getNameAndTitle), over the app's database, built as the Dagger component builds it.
 */
@RunWith(RobolectricTestRunner::class)
class MissionServiceNameAndTitleTest {
    private val context: Application = ApplicationProvider.getApplicationContext()
    private var wrapper: AreaBookDatabaseWrapper? = null
    private lateinit var preferences: Preferences
    private lateinit var syncPreferences: SyncPreferences
    private lateinit var missionService: MissionService

    @Before
    fun setUp() {
        FakeAndroidKeyStore.install()
        setApplicationContext(context)
        context.deleteDatabase(AreaBookDatabase.DATABASE_NAME)
        // One shared preferences file backs both Preferences and SyncPreferences.
        val sharedPreferences = context.getSharedPreferences("mission_test", Context.MODE_PRIVATE)
        preferences = Preferences(sharedPreferences, EncryptUtil())
        syncPreferences = SyncPreferences(sharedPreferences, EncryptUtil())
        // Stored in the field first so tearDown can close it; the entity map is filled from this
        // database before any DAO use.
        val wrapper = AreaBookDatabaseWrapper(context, CodedPasswordProvider(preferences)).also { wrapper = it }
        DatabaseEntityService.initEntityMap(wrapper.database.entities)
        // Retrofit only builds a proxy here; creating it sends no request.
        val apiService = Retrofit.Builder().baseUrl("https://localhost/").build().create(ApiService::class.java)
        missionService = MissionService(
            UserService(context, preferences), apiService,
            SyncPreferencesService(Clock.systemDefaultZone(), syncPreferences), preferences, wrapper,
        )
        // store() writes the chained values, and gender F gives the user the title Sister in the
        // expected list.
        preferences.withUserFirst("Ana").withUserLast("Lima").withUserGender("F").withProsAreaId(7L).store()
    }

    @After
    fun tearDown() {
        wrapper?.closeDatabase()
    }

    private fun addMissionary(id: Long, first: String, gender: PersonGender, role: MissionaryRole?, areaId: Long) =
        runBlocking(Dispatchers.IO) {
            wrapper!!.database.missionaryDao.insert(Missionary().apply {
                // cmisId is 1000 plus id, so ids 1 to 4 give 1001 to 1004.
                this.id = id; cmisId = 1000 + id; firstName = first; lastName = "Souza"
                this.gender = gender; this.role = role; this.areaId = areaId
            })
        }

    private fun namesAndTitles() = runBlocking(Dispatchers.IO) {
        // first() takes only the list current at that moment; each entry becomes title, a space,
        // then name.
        missionService.getMissionaryNameAndTitleListFlow { it.getNameAndTitle() }.first().map { "${it.title} ${it.name}" }
    }

    @Test
    fun aMissionarySyncedIntoTheirOwnAreaSeesOnlyThemselves() {
        // A missionary in area 7, the user's own, does not appear: only the user built from
        // preferences is expected.
        addMissionary(1, "Bruno", PersonGender.MALE, MissionaryRole.DISTRICT_LEADER, areaId = 7)

        assertEquals(listOf("Sister Ana Lima"), namesAndTitles())
    }

    @Test
    fun switchingToAnotherAreaListsThatAreasMissionariesByRoleRank() {
        addMissionary(1, "Bruno", PersonGender.MALE, MissionaryRole.DISTRICT_LEADER, areaId = 9)
        addMissionary(2, "Carla", PersonGender.FEMALE, MissionaryRole.SISTER_TRAINING_LEADER, areaId = 9)
        addMissionary(3, "Davi", PersonGender.MALE, null, areaId = 9)
        addMissionary(4, "Eva", PersonGender.FEMALE, null, areaId = 7)
        // Both flags together point the list at area 9. The area-7 row drops out, and the expected
        // order puts the sister training leader before the district leader, then the missionary
        // with no role.
        syncPreferences.isSwitchingToDifferentArea = true
        preferences.switchToProsAreaId = 9

        assertEquals(listOf("Sister Carla Souza", "Elder Bruno Souza", "Elder Davi Souza"), namesAndTitles())
    }
}
