package org.valnoria.areabook.feature.teachingrecord

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.valnoria.areabook.core.data.dto.people.PersonStatus
import org.valnoria.areabook.core.navigation.AppNavigator
import org.valnoria.areabook.core.navigation.routes.TeachingRecordRoute
import org.valnoria.areabook.database.entities.Household
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.testing.AppHost

/** J09 in the running app: a person's record opened through the app's navigator loads that person and household. */
@RunWith(RobolectricTestRunner::class)
class TeachingRecordJobTest {

    @Before
    fun setUp() {
        AppHost.prepare()
        AppHost.storeAccountAndPin()
    }

    @Test
    fun personRecordOpensWithThePerson() {
        val from = AppHost.startApp()
        AppHost.enterPin()
        runBlocking(Dispatchers.IO) {
            AppHost.database().householdDao.insert(Household().apply { id = "h-9" })
            AppHost.database().personDao.insert(Person().apply {
                id = "p-9"; firstName = "Ana"; lastName = "Silva"; householdId = "h-9"; status = PersonStatus.BEING_TAUGHT
            })
        }
        AppNavigator.navigator.navigate(from, TeachingRecordRoute("p-9", PersonStatus.BEING_TAUGHT, hideMemberProgress = false))
        val screen = AppHost.nextActivity(from)
        assertEquals(TeachingRecordActivity::class.java, screen.javaClass)
        val viewModel = AppHost.viewModel<TeachingRecordViewModel>(screen)

        AppHost.idleUntil { viewModel.personFlow.value != null }
        val person = viewModel.personFlow.value!!
        assertEquals("Ana Silva", "${person.firstName} ${person.lastName}")
        assertEquals("h-9", person.loadedHousehold?.id)
    }
}
