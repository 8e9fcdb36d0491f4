/*
 * Runs one pass through the teaching record in a Robolectric-run app. Household and person rows go
 * straight into the app's database, the record is opened through the shared navigator, and the
 * test then drives the view models of each activity it lands on instead of tapping views. Control
 * runs from the record, to the profile tab's view model, to the contact info edit activity, and
 * back to the profile's person flow. Every wait polls a flow's value with AppHost.idleUntil, so
 * each screen's data must be loaded before the next action is taken.
 */
package org.valnoria.areabook.feature.teachingrecord

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.valnoria.areabook.core.data.dto.dataprivacy.PrivacyLevel
import org.valnoria.areabook.core.data.dto.people.PersonStatus
import org.valnoria.areabook.core.navigation.AppNavigator
import org.valnoria.areabook.core.navigation.routes.TeachingRecordRoute
import org.valnoria.areabook.database.entities.Country
import org.valnoria.areabook.database.entities.Household
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.feature.people.person.contactinfo.ContactInfoType
import org.valnoria.areabook.feature.people.person.contactinfo.PersonContactInfoViewModel
import org.valnoria.areabook.feature.people.person.edit.contactinfo.EditPersonContactInfoActivity
import org.valnoria.areabook.feature.people.person.edit.contactinfo.EditPersonContactInfoViewModel
import org.valnoria.areabook.feature.teachingrecord.profile.TeachingRecordProfileViewModel
import org.valnoria.areabook.testing.AppHost

/**
 * In the running app: a person's record opened through the app's navigator loads that person
 * and household; a phone number added in the contact info edit screen the profile tab opens shows
 * on the record's profile.
 */
@RunWith(RobolectricTestRunner::class)
class TeachingRecordJobTest {

    /**
     * Runs before the test in the order prepare, then storeAccountAndPin; the test itself only
     * starts the app and calls enterPin after these.
     */
    @Before
    fun setUp() {
        AppHost.prepare()
        AppHost.storeAccountAndPin()
    }

    @Test
    fun recordOpensWithThePersonAndShowsAnEditedPhone() {
        val from = AppHost.startApp()
        AppHost.enterPin()
        // runBlocking holds the test thread until both inserts on the IO dispatcher finish, so the
        // rows exist before the record is opened; the household is inserted before the person
        // whose householdId points at it.
        runBlocking(Dispatchers.IO) {
            AppHost.database().householdDao.insert(Household().apply { id = "h-9" })
            AppHost.database().personDao.insert(Person().apply {
                id = "p-9"; firstName = "Ana"; lastName = "Silva"; householdId = "h-9"; status = PersonStatus.BEING_TAUGHT
            })
        }
        // No startingTab is passed, so the route's default tab is used; the status passed matches
        // the status stored for p-9.
        AppNavigator.navigator.navigate(from, TeachingRecordRoute("p-9", PersonStatus.BEING_TAUGHT, hideMemberProgress = false))
        val record = AppHost.nextActivity(from)
        assertEquals(TeachingRecordActivity::class.java, record.javaClass)
        val viewModel = AppHost.viewModel<TeachingRecordViewModel>(record)
        // personFlow stays null until the person is loaded, and waiting here keeps the !! on the
        // next line from throwing.
        AppHost.idleUntil { viewModel.personFlow.value != null }
        val person = viewModel.personFlow.value!!
        // The name is rebuilt from two fields, so a null lastName would read "Ana null" in the
        // template and fail.
        assertEquals("Ana Silva", "${person.firstName} ${person.lastName}")
        // loadedHousehold is read with ?. so a household that was not loaded fails as null rather
        // than throwing; "h-9" is the household inserted above.
        assertEquals("h-9", person.loadedHousehold?.id)

        // The profile view model is taken from the record activity, and its personFlow is what the
        // final assertion reads after the edit screen saves.
        val profile = AppHost.viewModel<TeachingRecordProfileViewModel>(record)
        profile.onEditContactInfoClicked()
        val edit = AppHost.nextActivity(record)
        assertEquals(EditPersonContactInfoActivity::class.java, edit.javaClass)
        val contactInfo = AppHost.viewModel<PersonContactInfoViewModel>(edit)
        // The two view models split the edit screen: PersonContactInfoViewModel holds the fields
        // and EditPersonContactInfoViewModel saves them. Waiting until firstNameFlow reads "Ana"
        // shows that p-9 was loaded before any field changes.
        AppHost.idleUntil { contactInfo.firstNameFlow.value == "Ana" }
        // the person's household has no country yet: the screen asks for one
        contactInfo.onCountrySelected(Country().apply { id = 76; name = "Brasil"; privacyLevel = PrivacyLevel.FULL_ABP })
        // single() on the next line needs exactly one selected phone field, so this add must come
        // first and must be the only one; with zero or two fields it throws.
        contactInfo.onAddContactInfoField(ContactInfoType.Phone)
        contactInfo.onContactInfoChoiceValueChanged(ContactInfoType.Phone, "555 0100", contactInfo.selectedPhoneFieldsFlow.value.single())
        val editViewModel = AppHost.viewModel<EditPersonContactInfoViewModel>(edit)
        // onAttemptSave is handed the contact info view model, so the country and phone set above
        // are what it saves.
        editViewModel.onAttemptSave(contactInfo)

        // a person's phone numbers are stored as digits only
        AppHost.idleUntil { profile.personFlow.value?.phoneMobile != null }
        // The message carries the edit screen's dialog state, so a dialog that blocked the save
        // shows in the failure; "555 0100" minus its space gives "5550100".
        assertEquals("saved (dialog: ${editViewModel.dialogStateFlow.value})", "5550100", profile.personFlow.value?.phoneMobile)
    }
}
