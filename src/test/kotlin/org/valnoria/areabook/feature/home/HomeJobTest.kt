package org.valnoria.areabook.feature.home

import android.content.Context
import java.time.LocalDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.valnoria.areabook.core.data.dto.event.EventType
import org.valnoria.areabook.core.data.dto.event.EventVerifyStatus
import org.valnoria.areabook.core.data.dto.people.PersonStatus
import org.valnoria.areabook.core.domain.filter.person.PersonFilterSettingsService
import org.valnoria.areabook.core.domain.sync.SyncPreferences
import org.valnoria.areabook.core.data.dto.filter.person.StandardFilterType
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorFrequency
import org.valnoria.areabook.database.entities.Event
import org.valnoria.areabook.database.entities.KeyIndicator
import org.valnoria.areabook.database.entities.KeyIndicatorValue
import org.valnoria.areabook.database.entities.Household
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.feature.authentication.pin.PinViewModel
import org.valnoria.areabook.feature.people.PeopleActivity
import org.valnoria.areabook.testing.AppHost
import org.valnoria.ldsaccount.model.pin.PinMode
import org.valnoria.mobile.util.EncryptUtil

/**
 * In the running app: after the PIN, Home lists today's items from the app's database (the
 * progressing people, members left out; the privacy notice to send; the contact attempt still to
 * report; the key-indicator summaries), and a quick filter opens the people list filtered.
 */
@RunWith(RobolectricTestRunner::class)
class HomeJobTest {

    @Before
    fun setUp() {
        AppHost.prepare()
        AppHost.storeAccountAndPin()
        SyncPreferences(AppHost.app.getSharedPreferences("${AppHost.app.packageName}_preferences", Context.MODE_PRIVATE), EncryptUtil())
            .lastSyncCompleteTimestamp = System.currentTimeMillis()
    }

    /**
     * The screens' last changes are drawn before the test ends: work Compose's main-thread dispatcher
     * has posted and not yet run would be dropped with the main looper's queue, and the screens of
     * the next test in this process would then never recompose.
     */
    @After
    fun drawPendingFrames() = repeat(5) { AppHost.idleUntil { true } }

    @Test
    fun homeListsTodaysItemsAndQuickFilterOpensPeople() {
        val pin = AppHost.startApp()
        val db = AppHost.database()
        runBlocking(Dispatchers.IO) {
            listOf(
                Person().apply { id = "rui"; firstName = "Rui"; householdId = "h-1"; status = PersonStatus.BEING_TAUGHT; privacyNoticeDueDate = LocalDate.now().plusDays(5) },
                Person().apply { id = "eva"; firstName = "Eva"; householdId = "h-2"; status = PersonStatus.MEMBER },
            ).forEach {
                db.householdDao.insert(Household().apply { id = it.householdId!! })
                db.personDao.insert(it)
            }
            db.keyIndicatorDao.insert(KeyIndicator().apply { id = 7; name = "People taught"; frequency = KeyIndicatorFrequency.DAILY; sortOrder = 1 })
            db.keyIndicatorValueDao.insert(KeyIndicatorValue().apply {
                keyIndicatorId = 7; date = LocalDate.now(); frequency = KeyIndicatorFrequency.DAILY; prosAreaId = AppHost.PROS_AREA_ID; goal = 3; actual = 1
            })
            val anHourAgo = System.currentTimeMillis() - 60 * 60 * 1000L
            db.eventDao.insertAll(listOf(Event().apply {
                id = "attempt"; eventType = EventType.ATTEMPT; isOwner = true; startTime = anHourAgo; endTime = anHourAgo; eventStatus = EventVerifyStatus.Unreported
            }))
        }

        // the right PIN entered on the PIN screen leads to Home
        AppHost.viewModel<PinViewModel>(pin).onPinSuccess(PinMode.NORMAL)
        val home = AppHost.nextActivity(pin)
        assertEquals(HomeActivity::class.java, home.javaClass)
        val viewModel = AppHost.viewModel<HomeViewModel>(home)
        AppHost.idleUntil { viewModel.initialFlowsLoadedFlow.value && viewModel.unreportedContactsCountFlow.value == 1 }

        assertEquals(listOf("rui"), viewModel.progressingPeopleFlow.value!!.map { it.id })
        assertEquals(1, viewModel.notSentNoticesCountFlow.value)
        assertEquals(1, viewModel.unreportedContactsCountFlow.value)
        assertEquals(listOf(Triple("People taught", 3L, 1L)), viewModel.dailyKeyIndicatorsFlow.value!!.map { Triple(it.text, it.goal, it.actual) })

        viewModel.onProgressRecordQuickFilterClicked()
        // a top-level route starts Home (kept) and the people list over it
        AppHost.idle()
        val started = generateSequence { shadowOf(home).nextStartedActivity }.map { it.component?.className }.toList()
        assertTrue("started: $started", PeopleActivity::class.java.name in started)
        assertEquals(StandardFilterType.ProgressRecord,
            AppHost.service<PersonFilterSettingsService>("getFilterSettingsService").selectedStandardFilterType)
    }
}
