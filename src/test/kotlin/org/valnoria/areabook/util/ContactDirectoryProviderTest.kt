package org.valnoria.areabook.util

import android.app.Application
import android.content.Context
import android.net.Uri
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.valnoria.areabook.core.callerid.CallerIdPreferences
import org.valnoria.areabook.core.callerid.CallerIdService
import org.valnoria.areabook.core.database.AreaBookDatabase
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.core.database.CodedPasswordProvider
import org.valnoria.areabook.core.domain.person.PersonService
import org.valnoria.areabook.core.preferences.Preferences
import org.valnoria.areabook.database.entities.DatabaseEntityService
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.testing.FakeAndroidKeyStore
import org.valnoria.areabook.testing.unbuilt
import org.valnoria.mobile.util.EncryptUtil

/**
 * The system's phone lookup (caller ID) through ContactDirectoryProvider: the last digits of the
 * caller's number find the person in the app's database. The provider reaches CallerIdService
 * through the application's Hilt component, played here by [App].
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ContactDirectoryProviderTest.App::class)
class ContactDirectoryProviderTest {
    class App : Application(), GeneratedComponentManager<Any> {
        lateinit var component: Any
        override fun generatedComponent(): Any = component
    }

    private var wrapper: AreaBookDatabaseWrapper? = null

    @After
    fun tearDown() {
        wrapper?.closeDatabase()
    }

    @Test
    fun phoneLookupReturnsTheMatchingPerson() {
        FakeAndroidKeyStore.install()
        val app = RuntimeEnvironment.getApplication() as App
        app.deleteDatabase(AreaBookDatabase.DATABASE_NAME)
        val preferences = Preferences(app.getSharedPreferences("caller_id_test", Context.MODE_PRIVATE), EncryptUtil())
        val database = AreaBookDatabaseWrapper(app, CodedPasswordProvider(preferences)).also { wrapper = it }
        DatabaseEntityService.initEntityMap(database.database.entities)
        // Room refuses the main thread; the system queries a provider on a binder thread.
        fun person(id: String, first: String, phone: String, cmisId: Long? = null) = runBlocking(Dispatchers.IO) {
            database.database.personDao.insert(Person().apply {
                this.id = id; firstName = first; lastName = "Costa"; householdId = "h-$id"; phoneMobile = phone; this.cmisId = cmisId
            })
        }
        person("p1", "Ana", "(801) 555-1234")
        person("p2", "Rui", "801 555 9999")
        // A church member (cmisId) is left to the phone's own contacts.
        person("p3", "Eva", "+1 801 555 9999", cmisId = 42L)

        val personService = PersonService(
            unbuilt(), unbuilt(), unbuilt(), unbuilt(), unbuilt(), unbuilt(), unbuilt(), unbuilt(), unbuilt(), unbuilt(), unbuilt(),
            unbuilt(), unbuilt(), unbuilt(), unbuilt(), unbuilt(), preferences, unbuilt(), database, unbuilt(), unbuilt(), unbuilt(),
        )
        val callerIdPreferences = CallerIdPreferences(app.getSharedPreferences("caller_id_prefs", Context.MODE_PRIVATE), EncryptUtil())
        val callerIdService = CallerIdService(unbuilt(), personService, callerIdPreferences, unbuilt())
        app.component = object : GeneratedComponent, ContactDirectoryProvider.Injector {
            override val callerIdService = callerIdService
        }
        val authority = "${app.packageName}.contactdirectoryprovider"
        val provider = Robolectric.setupContentProvider(ContactDirectoryProvider::class.java, authority)
        fun lookup(number: String) = runBlocking(Dispatchers.IO) {
            provider.query(Uri.parse("content://$authority/phone_lookup/$number"), arrayOf("_id", "display_name"), null, null, null)
        }

        // Caller ID is off by default on this Android version: no answer.
        assertNull(lookup("+18015551234"))
        callerIdService.setCallerIdEnabled(true)

        // The last seven digits (the default) of an international number find Ana.
        val cursor = lookup("+18015551234")!!
        cursor.moveToFirst()
        assertEquals(1, cursor.count)
        assertEquals("Ana Costa", cursor.getString(cursor.getColumnIndexOrThrow("display_name")))
        assertEquals(true, callerIdService.isCallerIdWorkingVerified())

        // Rui and the member Eva share these digits: only Rui answers.
        val rui = lookup("5559999")!!
        rui.moveToFirst()
        assertEquals("Rui Costa", rui.getString(1))
        assertNull(lookup("5550000"))
    }
}
