/*
 * Drives the nurture screens in the full running app with Robolectric. It seeds a person, a
 * household, a language, one message category, one message type, one template and the area's
 * missionary directly into the database. It then opens NurtureActivity through the navigator and
 * reads its view model's flows. The edit screen is not started by the framework: the test takes
 * the intent NurtureActivity recorded for a result and launches it by hand. Once that screen
 * finishes, the test hands its result back with receiveResult, which lets NurtureActivity go on to
 * start the texting app.
 */
package org.valnoria.areabook.feature.nurture

import android.content.Intent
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
import org.valnoria.areabook.core.data.dto.people.PersonGender
import org.valnoria.areabook.core.data.dto.people.PersonStatus
import org.valnoria.areabook.core.navigation.AppNavigator
import org.valnoria.areabook.core.navigation.routes.NurtureRoute
import org.valnoria.areabook.database.entities.Event
import org.valnoria.areabook.database.entities.Household
import org.valnoria.areabook.database.entities.Language
import org.valnoria.areabook.database.entities.Missionary
import org.valnoria.areabook.database.entities.NurtureMessageCategory
import org.valnoria.areabook.database.entities.NurtureMessageTemplate
import org.valnoria.areabook.database.entities.NurtureMessageType
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.database.entities.PersonEvent
import org.valnoria.areabook.feature.nurture.editmessage.NurtureEditMessageViewModel
import org.valnoria.areabook.testing.AppHost

/**
 * In the running app: on NurtureActivity, opened for a person, a template (as sync delivers
 * templates) is filled in with the person's name and chosen for a text; it still holds a placeholder, so
 * NurtureEditMessageActivity opens with it; once edited, the message goes back and NurtureActivity
 * starts the texting app with it for the person's number.
 */
@RunWith(RobolectricTestRunner::class)
class NurtureMessageJobTest {

    @Before
    fun setUp() {
        // The account and PIN are stored before each test, so the test itself only enters the PIN.
        AppHost.prepare()
        AppHost.storeAccountAndPin()
    }

    @After
    fun tearDown() {
        // Compose's main-thread dispatcher runs its last posted frame before the next test's looper reset drops it.
        repeat(5) { AppHost.idleUntil { true } }
    }

    @Test
    fun templateMessageEditedForAPersonIsSentAsAText() {
        val from = AppHost.startApp()
        AppHost.enterPin()
        // Blocks until all rows are written, so NurtureActivity finds them when it first loads.
        runBlocking(Dispatchers.IO) {
            val db = AppHost.database()
            db.householdDao.insert(Household().apply { id = "h-1" })
            db.personDao.insert(Person().apply {
                id = "p-1"; firstName = "Ana"; lastName = "Silva"; householdId = "h-1"; status = PersonStatus.BEING_TAUGHT
                // The number is stored with dashes; the texting intent is expected to carry only
                // its digits, "8015550101".
                gender = PersonGender.FEMALE; phoneMobile = "801-555-0101"
            })
            // The template's languageId 1 and typeId 10 point at these rows, and the type's
            // categoryId points at category 1. One of each is seeded, so the single() calls below
            // find exactly one category and one type.
            db.languageDao.insert(Language().apply { id = 1; langName = "English"; isSelectable = true })
            db.nurtureMessageCategoryDao.insert(NurtureMessageCategory(id = 1, name = "Invitations", sortOrder = 1))
            db.nurtureMessageTypeDao.insert(NurtureMessageType(id = 10, description = "Church invitation", sortOrder = 1, categoryId = 1))
            db.nurtureMessageTemplateDao.insert(NurtureMessageTemplate().apply {
                id = 100; typeId = 10; languageId = 1; template = "Hi [NAME], would you come to church with [FRIEND NAME] on Sunday?"
            })
            // The area's missionary (the sender) as sync delivers the area's missionaries.
            db.missionaryDao.insert(Missionary().apply {
                // The missionary's areaId is the stored account's area, tying the sender to that
                // area.
                id = 7; cmisId = 1001; areaId = AppHost.PROS_AREA_ID; firstName = "Paul"; lastName = "Hansen"; gender = PersonGender.MALE
            })
        }
        AppNavigator.navigator.navigate(from, NurtureRoute(personId = "p-1"))
        val screen = AppHost.nextActivity(from)
        val nurture = AppHost.viewModel<NurtureViewModel>(screen)
        // Waits until the categories have loaded; the list starts null or empty.
        AppHost.idleUntil { !nurture.categoryInfos.value.isNullOrEmpty() }
        val template = nurture.categoryInfos.value!!.single().messageTypeInfos.single().templateMessageInfo
        // Only [NAME] is filled, with the first name "Ana"; [FRIEND NAME] is left in, which is why
        // the edit screen opens next.
        assertEquals("the template filled in for the person", "Hi Ana, would you come to church with [FRIEND NAME] on Sunday?", template.message)
        assertEquals("p-1", nurture.recipientFlow.value?.id)

        nurture.onPhoneTextClicked(nurture.recipientFlow.value!!.phoneMobile!!, template)
        // peek leaves the recorded start in place, so the next line can still take it.
        AppHost.idleUntil { shadowOf(screen).peekNextStartedActivityForResult() != null }
        val request = shadowOf(screen).nextStartedActivityForResult
        // The framework does not start it here, so the edit screen is launched by hand from the
        // recorded intent.
        val editScreen = AppHost.launchActivity(request.intent)
        val edit = AppHost.viewModel<NurtureEditMessageViewModel>(editScreen)
        assertEquals(template.message, edit.nurtureEditMessageFlow.value)
        // Both placeholders are now replaced, so saving is accepted and the screen finishes.
        edit.nurtureEditMessageFlow.value = "Hi Ana, would you come to church with Sister Lima on Sunday?"
        edit.onAttemptSave()
        // The screen finishing means its result code and intent have been set.
        AppHost.idleUntil { editScreen.isFinishing }
        // Passes the edit screen's result back to NurtureActivity, as the framework would when the
        // edit screen closes.
        shadowOf(screen).receiveResult(request.intent, shadowOf(editScreen).resultCode, shadowOf(editScreen).resultIntent)

        var text: Intent? = null
        // generateSequence takes started activities one by one until none are left and keeps the
        // first SENDTO intent. The check repeats on each idle pass until the texting intent has
        // been started.
        AppHost.idleUntil { text = generateSequence { shadowOf(screen).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_SENDTO }; text != null }
        assertTrue("the texting app is started", text != null)
        assertEquals("smsto:8015550101", text!!.dataString)
        // The edited text travels in the "sms_body" extra.
        assertEquals("Hi Ana, would you come to church with Sister Lima on Sunday?", text!!.getStringExtra("sms_body"))
    }

    @Test
    fun messagesFollowTheRecipientPickedForAnEvent() {
        val from = AppHost.startApp()
        AppHost.enterPin()
        runBlocking(Dispatchers.IO) {
            val db = AppHost.database()
            db.householdDao.insert(Household().apply { id = "h-1" })
            db.eventDao.insert(Event().apply { id = "e-1"; startTime = 1_700_000_000_000L })
            // Both "Ana" and "Bia" are linked to event "e-1" in one shared household, so the event
            // has two possible recipients.
            for (name in listOf("Ana", "Bia")) {
                db.personDao.insert(Person().apply { id = name; firstName = name; householdId = "h-1"; status = PersonStatus.BEING_TAUGHT; gender = PersonGender.FEMALE })
                db.personEventDao.insert(PersonEvent().apply { id = "e-1-$name"; personId = name; eventId = "e-1" })
            }
            db.languageDao.insert(Language().apply { id = 1; langName = "English"; isSelectable = true })
            db.nurtureMessageCategoryDao.insert(NurtureMessageCategory(id = 1, name = "Invitations", sortOrder = 1))
            db.nurtureMessageTypeDao.insert(NurtureMessageType(id = 10, description = "Church invitation", sortOrder = 1, categoryId = 1))
            db.nurtureMessageTemplateDao.insert(NurtureMessageTemplate().apply { id = 100; typeId = 10; languageId = 1; template = "Hi [NAME]!" })
            db.missionaryDao.insert(Missionary().apply { id = 7; cmisId = 1001; areaId = AppHost.PROS_AREA_ID; firstName = "Paul"; lastName = "Hansen"; gender = PersonGender.MALE })
        }
        AppNavigator.navigator.navigate(from, NurtureRoute(eventId = "e-1"))
        val nurture = AppHost.viewModel<NurtureViewModel>(AppHost.nextActivity(from))
        // Returns null until the categories load, and fails if more than one category or type is
        // present.
        fun message() = nurture.categoryInfos.value?.single()?.messageTypeInfos?.single()?.templateMessageInfo?.message
        // The screen picks the first recipient itself, so the test waits for a message filled with
        // whichever name was picked.
        AppHost.idleUntil { message() == "Hi ${nurture.recipientFlow.value?.firstName}!" }
        // The person who is not the current recipient; with two people there is exactly one.
        val other = nurture.personsFlow.value!!.single { it.id != nurture.recipientFlow.value!!.id }

        nurture.onRecipientSelected(other)
        // Switching the recipient is expected to refill the template with the new person's first
        // name.
        AppHost.idleUntil { message() == "Hi ${other.firstName}!" }
        assertEquals("Hi ${other.firstName}!", message())
    }
}
