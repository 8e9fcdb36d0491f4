/*
 * One test takes a duplicate from entry to merge. An existing Ana Silva is inserted through the
 * DAOs, then AddPersonActivity is filled through its contact-info and more-info view models with
 * the same name plus an address, country and finding source. The save attempt offers the existing
 * record in duplicatesFlow. onMergePerson then opens MergeActivity, whose MergeViewModel lists
 * both records, takes the chosen one and merges only after a confirmation dialog. A raw SQL read
 * of the Person table checks what is left.
 */
package org.valnoria.areabook.feature.people.merge

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.valnoria.areabook.core.data.dto.dataprivacy.PrivacyLevel
import org.valnoria.areabook.core.data.dto.people.FindingSourceType
import org.valnoria.areabook.core.data.dto.people.PersonStatus
import org.valnoria.areabook.core.navigation.AppNavigator
import org.valnoria.areabook.core.navigation.routes.AddPersonRoute
import org.valnoria.areabook.core.ui.dialog.states.ConfirmationDialogState
import org.valnoria.areabook.database.entities.Country
import org.valnoria.areabook.database.entities.FindingSource
import org.valnoria.areabook.database.entities.Household
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.feature.people.person.add.AddPersonViewModel
import org.valnoria.areabook.feature.people.person.contactinfo.PersonContactInfoViewModel
import org.valnoria.areabook.feature.people.person.moreinfo.PersonMoreInfoViewModel
import org.valnoria.areabook.testing.AppHost

/**
 * Merging in the running app: a person added in AddPersonActivity under the name of someone already
 * in the area is offered as a possible duplicate; "merge" opens MergeActivity with both records; with
 * the existing record chosen and the merge confirmed, only that record is left in the app's database.
 */
@RunWith(RobolectricTestRunner::class)
class MergeJobTest {

    /**
     * Runs before the test, so startApp and enterPin find an account and PIN already stored.
     */
    @Before
    fun setUp() {
        AppHost.prepare()
        AppHost.storeAccountAndPin()
    }

    @Test
    fun duplicateIsMergedIntoTheChosenRecord() {
        val from = AppHost.startApp()
        AppHost.enterPin()
        // The existing person is in the database before the add screen opens; the form below
        // repeats her first and last name.
        runBlocking(Dispatchers.IO) {
            AppHost.database().householdDao.insert(Household().apply { id = "h-1" })
            AppHost.database().personDao.insert(Person().apply {
                id = "ana-1"; firstName = "Ana"; lastName = "Silva"; householdId = "h-1"; status = PersonStatus.BEING_TAUGHT
            })
        }
        val add = AppHost.launchActivity(AppNavigator.navigator.getIntent(from, AddPersonRoute()))
        val viewModel = AppHost.viewModel<AddPersonViewModel>(add)
        val contactInfo = AppHost.viewModel<PersonContactInfoViewModel>(add)
        contactInfo.firstNameFlow.value = "Ana"
        contactInfo.lastNameFlow.value = "Silva"
        contactInfo.addressFlow.value = "Rua das Flores 12"
        // Address, country and finding source are set as in AddPersonJobTest, where with these
        // filled only the name was reported missing.
        contactInfo.onCountrySelected(Country().apply { id = 76; name = "Brasil"; privacyLevel = PrivacyLevel.FULL_ABP })
        val moreInfo = AppHost.viewModel<PersonMoreInfoViewModel>(add)
        moreInfo.onFindingSourceSelected(FindingSource().apply { id = FindingSourceType.FacebookMissionAd.getFindingSourceId() })
        // Lets the selections settle before the save reads the form.
        AppHost.idle()
        viewModel.onAttemptSave(contactInfo, moreInfo)
        // Duplicates arrive asynchronously. If none is offered, the message shows the dialog
        // state, so an unexpected dialog is visible in the failure.
        AppHost.idleUntil { viewModel.duplicatesFlow.value.isNotEmpty() }
        assertEquals("offered (dialog: ${viewModel.dialogStateFlow.value})", listOf("ana-1"), viewModel.duplicatesFlow.value.map { it.id })

        // single fails unless exactly one duplicate, ana-1, was offered.
        viewModel.onMergePerson(viewModel.duplicatesFlow.value.single())
        val screen = AppHost.nextActivity(add)
        assertEquals(MergeActivity::class.java, screen.javaClass)
        val merge = AppHost.viewModel<MergeViewModel>(screen)
        // The merge screen loads asynchronously; it must list two records, the entered one and
        // ana-1.
        AppHost.idleUntil { merge.dataLoadedFlow.value }
        assertEquals(2, merge.mergePersonsFlow.value?.size)
        // Choosing ana-1 keeps the record that existed before the add.
        merge.onOptionSelected(merge.mergePersonsFlow.value!!.single { it.id == "ana-1" })
        // onAttemptSave only raises a ConfirmationDialogState; the merge runs on onConfirm, and
        // the cast fails if another kind of dialog appears.
        merge.onAttemptSave()
        (merge.dialogStateFlow.value as ConfirmationDialogState).onConfirm()
        // The merge screen finishing marks the merge as done before the Person table is read.
        AppHost.idleUntil { screen.isFinishing }
        // Exactly one Person row is left, and it is ana-1.
        AppHost.database().openHelper.readableDatabase.query("SELECT id FROM Person").use {
            assertEquals(1, it.count)
            it.moveToFirst()
            assertEquals("ana-1", it.getString(0))
        }
    }
}
