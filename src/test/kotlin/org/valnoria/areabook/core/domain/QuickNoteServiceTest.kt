/*
 * Builds QuickNoteService from a clock and the database wrapper over a freshly deleted database,
 * then follows a note through its life. A note is saved, listed as unused and marked used; once
 * older than ten days it is hidden from the unused list and deleted. One test goes through the
 * service alone, while the other writes dated notes straight through the DAO and reads the first
 * value of each of the service's flows.
 */
package org.valnoria.areabook.core.domain

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import java.time.Clock
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.valnoria.areabook.core.database.AreaBookDatabase
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.core.database.CodedPasswordProvider
import org.valnoria.areabook.core.preferences.Preferences
import org.valnoria.areabook.database.entities.DatabaseEntityService
import org.valnoria.areabook.database.entities.QuickNote
import org.valnoria.areabook.testing.FakeAndroidKeyStore
import org.valnoria.mobile.util.EncryptUtil

/** Quick notes: QuickNoteService over the app's Room database, as AppModule builds it (clock, database wrapper). */
@RunWith(RobolectricTestRunner::class)
class QuickNoteServiceTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private var wrapper: AreaBookDatabaseWrapper? = null

    @Before
    fun setUp() {
        FakeAndroidKeyStore.install()
        context.deleteDatabase(AreaBookDatabase.DATABASE_NAME)
    }

    @After
    fun tearDown() {
        wrapper?.closeDatabase()
    }

    private fun quickNoteService(clock: Clock = Clock.systemDefaultZone()): QuickNoteService {
        val preferences = Preferences(context.getSharedPreferences("quick_note_test", Context.MODE_PRIVATE), EncryptUtil())
        // Reuses the wrapper already opened in this test, so a second call never opens another
        // database; the entity map is filled on every call.
        val wrapper = wrapper ?: AreaBookDatabaseWrapper(context, CodedPasswordProvider(preferences)).also { wrapper = it }
        DatabaseEntityService.initEntityMap(wrapper.database.entities)
        // The age test relies on the default system clock, because its createdDate values come
        // from System.currentTimeMillis.
        return QuickNoteService(clock, wrapper)
    }

    @Test
    fun savedNoteIsListedAsUnusedUntilAnEventUsesIt() = runBlocking(Dispatchers.IO) {
        val service = quickNoteService()

        service.saveQuickNote("Ana Silva", "Met at the park, call on Friday", null)
        val saved = service.unusedQuickNotesFlow.first().single()
        assertEquals("Ana Silva", saved.nameOrTitle)
        assertEquals("Met at the park, call on Friday", saved.note)

        // Marking by id moves the note out of the unused flow and into the used flow.
        service.markQuickNoteAsUsed(saved.id)

        assertEquals(emptyList<String>(), service.unusedQuickNotesFlow.first().map { it.id })
        assertEquals(listOf(saved.id), service.usedQuickNotesFlow.first().map { it.id })
    }

    @Test
    fun notesOlderThanTheTenDayKeepWindowAreHiddenAndThenDeleted() = runBlocking(Dispatchers.IO) {
        val service = quickNoteService()
        // One day is 86,400,000 ms.
        val day = Duration.ofDays(1).toMillis()
        val database = wrapper!!.database
        // The notes are 11, 5 and 1 days old. Only the 11-day note is past the ten-day window, so
        // the unused list expects the other two, oldest first.
        val old = QuickNote().apply { nameOrTitle = "Old"; createdDate = System.currentTimeMillis() - 11 * day }
        val recent = QuickNote().apply { nameOrTitle = "Recent"; createdDate = System.currentTimeMillis() - 5 * day }
        // The nine-day reminder for Recent is 4 days away and the one for Newest is 8 days away,
        // which is why Recent is expected next.
        val newest = QuickNote().apply { nameOrTitle = "Newest"; createdDate = System.currentTimeMillis() - day }
        database.quickNoteDao.save(old)
        database.quickNoteDao.save(recent)
        database.quickNoteDao.save(newest)

        assertEquals(listOf("Recent", "Newest"), service.unusedQuickNotesFlow.first().map { it.nameOrTitle })
        assertEquals(2, service.unusedQuickNotesNotPastKeepDateCountFlow.first())

        service.deleteQuickNotesThatArePastDate()

        // Compared as a set, so the order the service returns doesn't matter.
        assertEquals(setOf("Recent", "Newest"), service.getAllQuickNotes(unused = true).map { it.nameOrTitle }.toSet())
        // The reminder goes out nine days after a note is made: the oldest note whose reminder is still ahead is next.
        assertEquals("Recent", service.getNextQuickNoteToDelete()?.nameOrTitle)
    }
}
