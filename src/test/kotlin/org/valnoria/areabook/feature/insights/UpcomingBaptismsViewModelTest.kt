package org.valnoria.areabook.feature.insights

import android.content.Context
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import java.time.LocalDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.valnoria.areabook.core.data.dto.baptismform.BaptismFormStatus
import org.valnoria.areabook.core.data.dto.mission.MissionFilterInfo
import org.valnoria.areabook.core.database.AreaBookDatabase
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.core.database.CodedPasswordProvider
import org.valnoria.areabook.core.domain.BaptismReportService
import org.valnoria.areabook.core.navigation.routes.UpcomingBaptismsRoute
import org.valnoria.areabook.core.preferences.Preferences
import org.valnoria.areabook.core.ui.navigation.INTENT_NAV_ROUTE
import org.valnoria.areabook.database.entities.BaptismReportPerson
import org.valnoria.areabook.database.entities.DatabaseEntityService
import org.valnoria.areabook.feature.insights.baptismreport.upcomingbaptisms.UpcomingBaptismsViewModel
import org.valnoria.areabook.testing.FakeAndroidKeyStore
import org.valnoria.areabook.testing.unbuilt
import org.valnoria.mobile.util.EncryptUtil

/**
 * J16 baptism report, upcoming baptisms: of the report rows stored for the mission, the screen for an
 * area lists the people of that area whose baptism is still ahead and who have no form yet, by goal date.
 */
@RunWith(RobolectricTestRunner::class)
class UpcomingBaptismsViewModelTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private lateinit var wrapper: AreaBookDatabaseWrapper

    @Before
    fun setUp() {
        FakeAndroidKeyStore.install()
        context.deleteDatabase(AreaBookDatabase.DATABASE_NAME)
        val preferences = Preferences(context.getSharedPreferences("upcoming_baptisms_test", Context.MODE_PRIVATE), EncryptUtil())
        wrapper = AreaBookDatabaseWrapper(context, CodedPasswordProvider(preferences))
        DatabaseEntityService.initEntityMap(wrapper.database.entities)
    }

    @After
    fun tearDown() = wrapper.closeDatabase()

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun person(id: String, area: Long, baptism: LocalDate, goal: LocalDate, form: BaptismFormStatus? = null) = BaptismReportPerson().apply {
        this.id = id
        firstName = id
        prosAreaId = area
        baptismDate = baptism
        lastBaptismGoalDate = goal
        baptismFormStatus = form
    }

    @Test
    fun areaListsItsUpcomingBaptismsWithoutFormByGoalDate() {
        val today = LocalDate.now()
        val service = BaptismReportService(wrapper)
        runBlocking(Dispatchers.IO) {
            service.insertBaptismReportPersons(listOf(
                person("later", 7, today.plusDays(3), goal = today.plusDays(20)),
                person("sooner", 7, today.plusDays(9), goal = today.plusDays(10)),
                person("submitted", 7, today.plusDays(2), goal = today.plusDays(2), form = BaptismFormStatus.PENDING),
                person("overdue", 7, today.minusDays(2), goal = today.minusDays(2)),
                person("elsewhere", 8, today.plusDays(2), goal = today.plusDays(2)),
            ))
        }

        val route = UpcomingBaptismsRoute(MissionFilterInfo(selectedAreaId = 7))
        val viewModel = UpcomingBaptismsViewModel(SavedStateHandle(mapOf(INTENT_NAV_ROUTE to route)), service, unbuilt())
        viewModel.viewModelScope.launch { viewModel.personsFlow.collect {} }
        waitFor { viewModel.personsFlow.value != null }

        assertEquals(listOf("sooner", "later"), viewModel.personsFlow.value!!.map { it.id })
    }
}
