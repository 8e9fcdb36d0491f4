/*
 * Seeds three people, each in a household of their own, and follows the fellowshipper chain across
 * three activities: the record on its progress tab, the fellowshippers edit screen, and the people
 * picker. Each screen is driven through its view model, and each wait polls a loaded flag or a
 * flow's value. The picker's result is passed back by hand: the start request is captured from the
 * edit screen's shadow and replayed with receiveResult. Only after that does the edit view model
 * hold the picked person and save.
 */
package org.valnoria.areabook.feature.teachingrecord.fellowshipper

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.valnoria.areabook.core.data.dto.people.PersonStatus
import org.valnoria.areabook.core.data.dto.people.TeachingRecordTab
import org.valnoria.areabook.core.navigation.AppNavigator
import org.valnoria.areabook.core.navigation.routes.TeachingRecordRoute
import org.valnoria.areabook.database.entities.Household
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.feature.people.select.SelectPeopleActivity
import org.valnoria.areabook.feature.people.select.SelectPeopleViewModel
import org.valnoria.areabook.feature.teachingrecord.progress.TeachingRecordProgressViewModel
import org.valnoria.areabook.testing.AppHost

/**
 * Fellowshippers, picked with the people picker, in the running app: the progress tab opens the
 * fellowshippers edit screen, whose "add" opens SelectPeopleActivity for a result; the picker offers
 * members only (not the person, not other people being taught); the member picked and saved shows
 * on the progress tab as the person's fellowshipper.
 */
@RunWith(RobolectricTestRunner::class)
class FellowshippersJobTest {

    @Before
    fun setUp() {
        AppHost.prepare()
        AppHost.storeAccountAndPin()
    }

    @Test
    fun pickedMemberShowsAsFellowshipper() {
        val from = AppHost.startApp()
        AppHost.enterPin()
        runBlocking(Dispatchers.IO) {
            // ana (being taught) is the person whose record opens, bruno is the only member, and
            // carla is a second person being taught; each gets household "h-<id>", so none share a
            // household.
            listOf("ana" to PersonStatus.BEING_TAUGHT, "bruno" to PersonStatus.MEMBER, "carla" to PersonStatus.BEING_TAUGHT).forEach { (id, status) ->
                AppHost.database().householdDao.insert(Household().apply { this.id = "h-$id" })
                AppHost.database().personDao.insert(Person().apply {
                    // The first name is the id with its first letter uppercased, so "bruno"
                    // becomes "Bruno", the name the last assertion expects.
                    this.id = id; firstName = id.replaceFirstChar { it.uppercase() }; householdId = "h-$id"; this.status = status
                })
            }
        }
        // startingTab opens the record on the progress tab, whose view model holds the
        // fellowshipper edit action.
        AppNavigator.navigator.navigate(from, TeachingRecordRoute("ana", PersonStatus.BEING_TAUGHT,
            hideMemberProgress = false, startingTab = TeachingRecordTab.Progress))
        val record = AppHost.nextActivity(from)
        // This progress view model, taken from the record, is read again at the end after the edit
        // screen saves.
        val progress = AppHost.viewModel<TeachingRecordProgressViewModel>(record)
        progress.onEditFellowshippersTapped()
        val edit = AppHost.nextActivity(record)
        assertEquals(PersonFellowshippersEditActivity::class.java, edit.javaClass)
        val fellowshippers = AppHost.viewModel<PersonFellowshippersEditViewModel>(edit)
        // The picker is opened only after the edit screen has loaded its current fellowshippers.
        AppHost.idleUntil { fellowshippers.dataLoadedFlow.value }

        fellowshippers.addPersonClicked()
        // idle lets the click start the picker; its intent is peeked and kept for receiveResult.
        AppHost.idle()
        val request = shadowOf(edit).peekNextStartedActivity()
        val picker = AppHost.nextActivity(edit)
        assertEquals(SelectPeopleActivity::class.java, picker.javaClass)
        val select = AppHost.viewModel<SelectPeopleViewModel>(picker)
        AppHost.idleUntil { select.dataLoadedFlow.value }
        // A null list is read as empty. Of the three seeded people only bruno is expected, so ana
        // (the person herself) and carla (being taught) must both be left out.
        val offered = select.otherPeopleFlow.value.orEmpty()
        assertEquals(listOf("bruno"), offered.map { it.id })
        // single() throws unless exactly one person is offered; that person is selected and the
        // picker saves and finishes.
        select.onPersonSelected(offered.single())
        select.onAttemptSave()
        AppHost.idleUntil { picker.isFinishing }

        // Replays the picker's result to the edit screen against the captured request, then waits
        // until the edit view model lists bruno before saving.
        shadowOf(edit).receiveResult(request, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        AppHost.idleUntil { fellowshippers.personsFlow.value?.map { it.id } == listOf("bruno") }
        fellowshippers.onAttemptSave()
        // The list is null or empty until the saved fellowshipper is loaded, and first names are
        // compared so the person row behind the link must also have been read.
        AppHost.idleUntil { progress.fellowshipperPeopleFlow.value?.isNotEmpty() == true }
        assertEquals(listOf("Bruno"), progress.fellowshipperPeopleFlow.value?.map { it.firstName })
    }
}
