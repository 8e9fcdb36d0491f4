/*
 * Seeds a ward, a stake, the ward's detail row and two callings through raw SQL, plus a member
 * person for each calling. It then walks from the church unit list to the unit and on to its ward
 * council through their view models, waiting on each flow before acting. It checks three things:
 * only the ward is listed, the unit offers the ward council, and the council lists the bishop
 * before the counselor even though the counselor's calling was stored first.
 */
package org.valnoria.areabook.feature.churchunits

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.valnoria.areabook.core.data.dto.people.CallingOrganization
import org.valnoria.areabook.core.data.dto.people.CallingPosition
import org.valnoria.areabook.core.data.dto.people.PersonStatus
import org.valnoria.areabook.core.navigation.AppNavigator
import org.valnoria.areabook.core.navigation.routes.ChurchUnitListRoute
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.feature.churchunits.list.ChurchUnitListActivity
import org.valnoria.areabook.feature.churchunits.list.ChurchUnitListViewModel
import org.valnoria.areabook.feature.churchunits.unit.ChurchUnitActivity
import org.valnoria.areabook.feature.churchunits.unit.ChurchUnitViewModel
import org.valnoria.areabook.feature.churchunits.unit.organization.ChurchUnitOrganizationActivity
import org.valnoria.areabook.feature.churchunits.unit.organization.ChurchUnitOrganizationViewModel
import org.valnoria.areabook.testing.AppHost

/**
 * In the running app: the area's ward, as the church-unit sync steps store it, is listed on the
 * church units screen; opening it offers its councils, and its ward council lists its leaders with
 * the bishop first.
 */
@RunWith(RobolectricTestRunner::class)
class ChurchUnitJobTest {

    @Before
    fun setUp() {
        AppHost.prepare()
        AppHost.storeAccountAndPin()
    }

    @Test
    fun unitIsListedWithItsLeaders() {
        val from = AppHost.startApp()
        AppHost.enterPin()
        val db = AppHost.database()
        // Rows go in with plain SQL on the writable database; orgType is stored as text such as
        // 'WARD' or 'STAKE'.
        db.openHelper.writableDatabase.apply {
            execSQL("INSERT INTO Unit (id, orgName, orgType) VALUES (55, 'Centro Ward', 'WARD')")
            execSQL("INSERT INTO Unit (id, orgName, orgType) VALUES (9, 'Norte Stake', 'STAKE')")
            execSQL("INSERT INTO ChurchUnitDetail (orgId, name, orgType, startTime, street) VALUES (55, 'Centro Ward', 'WARD', '9:00', 'Rua B 2')")
            // the counselor's calling is stored first
            execSQL("INSERT INTO Calling (cmisId, groupId, positionId, positionName, unitId) VALUES (902, 1, ?, 'First Counselor', 55)",
                arrayOf(CallingPosition.BISHOPRIC_FIRST_COUNSELOR.positionId))
            // positionId is bound from the CallingPosition enum, so the test follows the ids the
            // app uses.
            execSQL("INSERT INTO Calling (cmisId, groupId, positionId, positionName, unitId) VALUES (901, 1, ?, 'Bishop', 55)",
                arrayOf(CallingPosition.BISHOP.positionId))
        }
        runBlocking(Dispatchers.IO) {
            // Each person's cmisId matches a calling's cmisId, and the person ids p901 and p902
            // are what the council's members must carry.
            listOf(901L to "Souza", 902L to "Lima").forEach { (cmis, last) ->
                db.personDao.insert(Person().apply {
                    id = "p$cmis"; cmisId = cmis; firstName = "Carlos"; lastName = last; householdId = "h$cmis"; status = PersonStatus.MEMBER
                })
            }
        }

        AppNavigator.navigator.navigate(from, ChurchUnitListRoute)
        val list = AppHost.nextActivity(from)
        assertEquals(ChurchUnitListActivity::class.java, list.javaClass)
        val units = AppHost.viewModel<ChurchUnitListViewModel>(list)
        // The list is null until loaded; the stake row is there to show it gets filtered out.
        AppHost.idleUntil { units.churchUnitsFlow.value != null }
        // wards and branches only
        assertEquals(listOf("Centro Ward"), units.churchUnitsFlow.value!!.map { it.name })

        // Opening the only listed unit.
        units.onChurchUnitClicked(units.churchUnitsFlow.value!!.single())
        val unit = AppHost.nextActivity(list)
        assertEquals(ChurchUnitActivity::class.java, unit.javaClass)
        val unitViewModel = AppHost.viewModel<ChurchUnitViewModel>(unit)
        // Waits until the unit's organizations have loaded.
        AppHost.idleUntil { unitViewModel.organizationsFlow.value.isNotEmpty() }
        assertTrue(CallingOrganization.WARD_COUNCIL in unitViewModel.organizationsFlow.value)

        unitViewModel.onChurchUnitOrganizationClicked(CallingOrganization.WARD_COUNCIL)
        val council = AppHost.nextActivity(unit)
        assertEquals(ChurchUnitOrganizationActivity::class.java, council.javaClass)
        val members = AppHost.viewModel<ChurchUnitOrganizationViewModel>(council)
        // Waits until both callings have resolved to members.
        AppHost.idleUntil { members.membersFlow.value?.size == 2 }
        // The bishop comes first, ahead of the first counselor, with each position paired to the
        // person holding it.
        assertEquals(listOf("Bishop" to "p901", "First Counselor" to "p902"), members.membersFlow.value!!.map { it.positionName to it.personId })
    }
}
