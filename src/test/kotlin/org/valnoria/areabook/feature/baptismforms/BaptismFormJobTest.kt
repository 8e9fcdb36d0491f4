package org.valnoria.areabook.feature.baptismforms

import java.time.LocalDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.valnoria.areabook.core.data.dto.people.PersonGender
import org.valnoria.areabook.core.data.dto.people.PersonStatus
import org.valnoria.areabook.core.navigation.AppNavigator
import org.valnoria.areabook.core.navigation.routes.BaptismFormEditRoute
import org.valnoria.areabook.database.entities.Household
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.feature.baptismforms.edit.BaptismFormEditActivity
import org.valnoria.areabook.feature.baptismforms.edit.BaptismFormEditViewModel
import org.valnoria.areabook.testing.AppHost

/**
 * J20 in the running app: the baptism form of a person being taught, filled in and saved in
 * BaptismFormEditActivity, is stored in the app's database and queued for sync, and the person
 * gets the baptism and confirmation dates.
 */
@RunWith(RobolectricTestRunner::class)
class BaptismFormJobTest {

    @Before
    fun setUp() {
        AppHost.prepare()
        AppHost.storeAccountAndPin()
    }

    @Test
    fun filledFormIsStoredAndQueued() {
        val from = AppHost.startApp()
        AppHost.enterPin()
        // The person as sync delivers them to the area.
        runBlocking(Dispatchers.IO) {
            AppHost.database().householdDao.insert(Household().apply { id = "h-1" })
            AppHost.database().personDao.insert(Person().apply {
                id = "p-1"; firstName = "Ana"; lastName = "Silva"; householdId = "h-1"; status = PersonStatus.BEING_TAUGHT
            })
        }
        AppNavigator.navigator.navigate(from, BaptismFormEditRoute(personId = "p-1", cmisRecord = false))
        val screen = AppHost.nextActivity(from)
        assertEquals(BaptismFormEditActivity::class.java, screen.javaClass)
        val viewModel = AppHost.viewModel<BaptismFormEditViewModel>(screen)
        AppHost.idleUntil { viewModel.dataLoadedFlow.value }

        val baptized = LocalDate.now().minusDays(2)
        viewModel.firstNameFlow.value = "Ana"
        viewModel.lastNameFlow.value = "Silva"
        viewModel.selectedGenderFlow.value = PersonGender.FEMALE
        viewModel.onBirthDateChanged(LocalDate.of(1990, 5, 17))
        viewModel.onDateBaptizedChanged(baptized)
        viewModel.dateConfirmedFlow.value = baptized.plusDays(1)
        viewModel.onAttemptSave()

        val db = AppHost.database().openHelper.readableDatabase
        AppHost.idleUntil { db.query("SELECT 1 FROM ConvertDataEntry WHERE id = 'p-1'").use { it.count == 1 } }
        db.query("SELECT firstName, lastName FROM ConvertDataEntry WHERE id = 'p-1'").use {
            assertEquals("stored (dialog: ${viewModel.dialogStateFlow.value})", 1, it.count)
            it.moveToFirst()
            assertEquals("Ana", it.getString(0))
            assertEquals("Silva", it.getString(1))
        }
        val queued = db.query("SELECT tableName, entityId, syncActionType FROM SyncAction").use {
            generateSequence { if (it.moveToNext()) "${it.getString(0)}:${it.getString(1)}:${it.getString(2)}" else null }.toList()
        }
        assertTrue("queued: $queued", "ConvertDataEntry:p-1:ADD" in queued)
        db.query("SELECT baptismDate IS NOT NULL AND confirmationDate IS NOT NULL FROM Person WHERE id = 'p-1'").use {
            it.moveToFirst()
            assertEquals("the person's baptism and confirmation dates", 1, it.getInt(0))
        }
    }
}
