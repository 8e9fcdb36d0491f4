/*
 * Checks the ordering and filtering queries of the task and quick-note DAOs against a real
 * AreaBookDatabase opened outside the running app. setUp installs a fake Android key store,
 * deletes any earlier database file, and opens a fresh database through AreaBookDatabaseWrapper,
 * with a password provider backed by its own shared preferences. tearDown closes that database
 * after each test. Each test inserts rows with chosen dates and compares the ids the queries
 * return.
 */
package org.valnoria.areabook.feature.tasks

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.Dispatchers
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
import org.valnoria.areabook.database.entities.Task
import org.valnoria.areabook.testing.FakeAndroidKeyStore
import org.valnoria.mobile.util.EncryptUtil

/**
 * The lists the task screen and the quick-note screen show, on the app's database:
 * which tasks are incomplete or complete and in what order, and which quick note is the next
 * to be warned about.
 */
@RunWith(RobolectricTestRunner::class)
class TaskAndQuickNoteListRulesTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private var wrapper: AreaBookDatabaseWrapper? = null
    private lateinit var database: AreaBookDatabase

    @Before
    fun setUp() {
        FakeAndroidKeyStore.install()
        // Deleting the file first means each test starts with empty tables.
        context.deleteDatabase(AreaBookDatabase.DATABASE_NAME)
        val preferences = Preferences(context.getSharedPreferences("task_rules_test", Context.MODE_PRIVATE), EncryptUtil())
        // The wrapper is kept nullable so that tearDown only closes a database that setUp actually
        // opened.
        database = AreaBookDatabaseWrapper(context, CodedPasswordProvider(preferences)).also { wrapper = it }.database
        DatabaseEntityService.initEntityMap(database.entities)
    }

    @After
    fun tearDown() {
        wrapper?.closeDatabase()
    }

    /**
     * The note repeats the id so rows are easy to tell apart; area defaults to AREA (7), which the
     * queries below filter on.
     */
    private fun addTask(id: String, due: Long?, completed: Long? = null, area: Long = AREA) {
        database.taskDao.insert(Task().apply {
            this.id = id
            note = id
            dueDate = due
            completedDate = completed
            prosAreaId = area
        })
    }

    @Test
    fun incompleteTasksComeByDueDateWithUndatedLastAndCompletedOnesApart() = runBlocking(Dispatchers.IO) {
        addTask("undated", null)
        addTask("due-later", 2_000L)
        addTask("due-sooner", 1_000L)
        addTask("done-first", 500L, completed = 3_000L)
        addTask("done-last", 600L, completed = 4_000L)
        // The task in area 99 must appear in neither list below.
        addTask("other-area", 100L, area = 99L)

        // Due dates ascend (1000, 2000) with the undated task last. In the complete list,
        // done-last comes first: it has both the later completion (4000 vs 3000) and the later due
        // date (600 vs 500).
        assertEquals(listOf("due-sooner", "due-later", "undated"), database.taskDao.findIncompleteTasksFlow(AREA).first().map { it.id })
        assertEquals(listOf("done-last", "done-first"), database.taskDao.findCompleteTasksFlow(AREA).first().map { it.id })
    }

    @Test
    fun nextQuickNoteWarnedIsTheOldestUnusedOneStillInsideTheKeepWindow() = runBlocking(Dispatchers.IO) {
        fun addNote(id: String, created: Long, unused: Boolean) = database.quickNoteDao.insert(QuickNote().apply {
            this.id = id
            nameOrTitle = id
            createdDate = created
            isUnused = unused
        })
        addNote("unused-before-cutoff", 900L, unused = true)
        addNote("used-inside", 1_200L, unused = false)
        addNote("unused-inside-oldest", 1_500L, unused = true)
        addNote("unused-inside-newest", 2_000L, unused = true)

        // With a cutoff of 1000, the note created at 900 is excluded and the one at 1200 is used,
        // which leaves 1500 as the oldest unused note.
        assertEquals("unused-inside-oldest", database.quickNoteDao.findOldestUnusedQuickNoteSinceDate(1_000L).id)
        // The unused list has no cutoff, so it also holds the note created at 900.
        assertEquals(setOf("unused-before-cutoff", "unused-inside-oldest", "unused-inside-newest"), database.quickNoteDao.findUnusedQuickNotesFlow().first().map { it.id }.toSet())
        assertEquals(listOf("used-inside"), database.quickNoteDao.findUsedQuickNotesFlow().first().map { it.id })
    }

    private companion object {
        const val AREA = 7L
    }
}
