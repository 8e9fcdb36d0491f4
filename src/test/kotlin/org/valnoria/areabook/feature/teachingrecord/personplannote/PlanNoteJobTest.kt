/*
 * Seeds a country, a church unit in that country, a household tied to both and one person, then
 * opens the record on its timeline tab. The note editor is reached through the record view model's
 * floating action button handler rather than a tap. Its view model is driven twice: first with a
 * whitespace-only description, which should raise a required-info dialog, then with real text,
 * which should be saved. The timeline view model taken from the record is then polled until a note
 * item appears.
 */
package org.valnoria.areabook.feature.teachingrecord.personplannote

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.valnoria.areabook.core.data.dto.dataprivacy.PrivacyLevel
import org.valnoria.areabook.core.data.dto.people.NoteTimelineItem
import org.valnoria.areabook.core.data.dto.people.PersonStatus
import org.valnoria.areabook.core.data.dto.people.TeachingRecordTab
import org.valnoria.areabook.core.navigation.AppNavigator
import org.valnoria.areabook.core.navigation.routes.TeachingRecordRoute
import org.valnoria.areabook.core.person.timeline.PersonTimelineViewModel
import org.valnoria.areabook.core.ui.dialog.states.RequiredInfoDialogState
import org.valnoria.areabook.core.ui.multifab.ExplodingFabItem
import org.valnoria.areabook.database.entities.ChurchUnit
import org.valnoria.areabook.database.entities.Country
import org.valnoria.areabook.database.entities.Household
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.feature.teachingrecord.TeachingRecordViewModel
import org.valnoria.areabook.feature.teachingrecord.personplannote.edit.PersonPlanNoteEditActivity
import org.valnoria.areabook.feature.teachingrecord.personplannote.edit.PersonPlanNoteEditViewModel
import org.valnoria.areabook.testing.AppHost

/**
 * Plan notes in the running app: the record's "note" button opens the plan note editor; a note
 * without a description is refused, a described one is saved and shows on the record's timeline.
 */
@RunWith(RobolectricTestRunner::class)
class PlanNoteJobTest {

    @Before
    fun setUp() {
        AppHost.prepare()
        AppHost.storeAccountAndPin()
    }

    @Test
    fun savedNoteShowsOnTheTimeline() {
        val from = AppHost.startApp()
        AppHost.enterPin()
        runBlocking(Dispatchers.IO) {
            // notes show on the timeline of people whose unit's country has a privacy level that allows them
            AppHost.database().countryDao.insert(Country().apply { id = 76; name = "Brasil"; privacyLevel = PrivacyLevel.FULL_ABP })
            // Unit 3001 belongs to country 76, and household h-1 below points at both, so the
            // person reaches the country only through the household's countryId and unitId.
            AppHost.database().churchUnitDao.insert(ChurchUnit().apply { id = 3001; orgName = "Centro Ward"; countryId = 76 })
            AppHost.database().householdDao.insert(Household().apply { id = "h-1"; countryId = 76; unitId = 3001 })
            AppHost.database().personDao.insert(Person().apply {
                id = "p-1"; firstName = "Ana"; householdId = "h-1"; status = PersonStatus.BEING_TAUGHT
            })
        }
        AppNavigator.navigator.navigate(from, TeachingRecordRoute("p-1", PersonStatus.BEING_TAUGHT,
            hideMemberProgress = false, startingTab = TeachingRecordTab.Timeline))
        val record = AppHost.nextActivity(from)
        // NOTE is passed to the record's action button handler, and the next activity the record
        // starts must be the note editor.
        AppHost.viewModel<TeachingRecordViewModel>(record).onFabItemClicked(ExplodingFabItem.NOTE)
        val screen = AppHost.nextActivity(record)
        assertEquals(PersonPlanNoteEditActivity::class.java, screen.javaClass)
        val note = AppHost.viewModel<PersonPlanNoteEditViewModel>(screen)
        // Fields are set only after the editor reports its data loaded.
        AppHost.idleUntil { note.dataLoadedFlow.value }

        // The text is two spaces, not an empty string, and the assertion below still expects the
        // description to be reported missing.
        note.descriptionFlow.value = "  "
        note.onAttemptSave()
        // missingFields holds localized labels, so the expected label is read from the feature
        // module's R.string.description through the screen; the list must hold that one label
        // only, and the cast throws if another dialog or none is shown.
        assertEquals(listOf(screen.getString(org.valnoria.areabook.feature.teachingrecord.R.string.description)),
            (note.dialogStateFlow.value as RequiredInfoDialogState).missingFields)

        note.descriptionFlow.value = "Bring a Book of Mormon"
        note.onAttemptSave()
        // The timeline view model comes from the record, not the note screen.
        val timeline = AppHost.viewModel<PersonTimelineViewModel>(record)
        // notes is a lambda, so each call re-reads the current timeline; a null list counts as
        // empty, and only NoteTimelineItem entries are kept.
        val notes = { timeline.timelineItemsFlow.value.orEmpty().filterIsInstance<NoteTimelineItem>() }
        AppHost.idleUntil { notes().isNotEmpty() }
        // Exactly one note is present, the described one, so the refused whitespace attempt left
        // nothing behind.
        assertEquals(listOf("Bring a Book of Mormon"), notes().map { it.note })
    }
}
