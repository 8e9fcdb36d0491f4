package org.valnoria.areabook.feature.dataprivacy.list

import java.time.LocalDate
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.valnoria.areabook.core.data.dto.people.PersonStatus
import org.valnoria.areabook.core.data.dto.people.PrivacyNoticeStatus
import org.valnoria.areabook.core.navigation.AppNavigator
import org.valnoria.areabook.core.navigation.routes.PrivacyNoticeListRoute
import org.valnoria.areabook.database.entities.Household
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.testing.AppHost

/**
 * In the running app: the privacy-notice list shows the people whose notice is still to send,
 * soonest due first (members and people with no due date left out), and the pending ones on their own tab.
 */
@RunWith(RobolectricTestRunner::class)
class PrivacyNoticeListJobTest {

    @Before
    fun setUp() {
        AppHost.prepare()
        AppHost.storeAccountAndPin()
    }

    private fun person(id: String, due: LocalDate?, noticeStatus: PrivacyNoticeStatus, personStatus: PersonStatus = PersonStatus.BEING_TAUGHT) =
        Person().apply {
            this.id = id; firstName = id; lastName = "Costa"; householdId = "h-$id"
            status = personStatus; privacyNoticeDueDate = due; privacyNoticeStatus = noticeStatus
        }

    /**
     * The screens' last changes are drawn before the test ends: work Compose's main-thread dispatcher
     * has posted and not yet run would be dropped with the main looper's queue, and the screens of
     * the next test in this process would then never recompose.
     */
    @After
    fun drawPendingFrames() = repeat(5) { AppHost.idleUntil { true } }

    @Test
    fun noticesDueAreListedSoonestFirstAndPendingOnTheirOwnTab() {
        val from = AppHost.startApp()
        AppHost.enterPin()
        val today = LocalDate.now()
        val db = AppHost.database()
        runBlocking(Dispatchers.IO) {
            listOf(
                person("later", today.plusDays(20), PrivacyNoticeStatus.NOT_SENT),
                person("sooner", today.plusDays(3), PrivacyNoticeStatus.NOT_SENT),
                person("member", today.plusDays(1), PrivacyNoticeStatus.NOT_SENT, PersonStatus.MEMBER),
                person("noDueDate", null, PrivacyNoticeStatus.NOT_SENT),
                person("pending", today.plusDays(5), PrivacyNoticeStatus.PENDING),
            ).forEach {
                db.householdDao.insert(Household().apply { id = it.householdId!! })
                db.personDao.insert(it)
            }
        }

        AppNavigator.navigator.navigate(from, PrivacyNoticeListRoute)
        val screen = AppHost.nextActivity(from)
        assertEquals(PrivacyNoticeListActivity::class.java, screen.javaClass)
        val viewModel = AppHost.viewModel<PrivacyNoticeListViewModel>(screen)
        // the pending tab's list is collected once that tab is shown
        viewModel.viewModelScope.launch { viewModel.pendingNoticesPersonsFlow.collect {} }
        AppHost.idleUntil { viewModel.notSentNoticesPersonsFlow.value != null && viewModel.pendingNoticesPersonsFlow.value != null }

        assertEquals(listOf("sooner", "later"), viewModel.notSentNoticesPersonsFlow.value!!.map { it.id })
        assertEquals(listOf("pending"), viewModel.pendingNoticesPersonsFlow.value!!.map { it.id })
        viewModel.onTabSelected(1)
        assertEquals(false, viewModel.notSentTabSelectedFlow.value)
    }
}
