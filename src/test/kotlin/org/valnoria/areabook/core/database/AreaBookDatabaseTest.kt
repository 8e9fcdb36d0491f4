/*
 * Runs the Room database on Robolectric against a freshly deleted file. Each test opens it through
 * AreaBookDatabaseWrapper and the entity map, writes rows through the DAOs, and reads them back
 * through the people-list view or the household table. The filter test adds a gender rule's
 * conditions to the same list query, and the migration test reopens a file that was rolled back to
 * version 83 by hand. tearDown closes whichever wrapper the last open stored.
 */
package org.valnoria.areabook.core.database

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSettings
import org.valnoria.areabook.core.data.dto.people.PersonGender
import org.valnoria.areabook.core.data.dto.people.PersonStatus
import org.valnoria.areabook.core.preferences.Preferences
import org.valnoria.areabook.database.dao.QueryBuilder
import org.valnoria.areabook.database.entities.DatabaseEntityService
import org.valnoria.areabook.database.entities.Household
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.database.repositories.person.filter.section.GenderFilterTypeService
import org.valnoria.areabook.testing.FakeAndroidKeyStore
import org.valnoria.mobile.util.EncryptUtil

@RunWith(RobolectricTestRunner::class)
class AreaBookDatabaseTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Nullable so tearDown can skip closing when a test failed before opening; each open replaces
     * it.
     */
    private var wrapper: AreaBookDatabaseWrapper? = null

    @Before
    fun setUp() {
        FakeAndroidKeyStore.install()
        // Removing the file makes every test start from an empty database created at the current
        // schema.
        context.deleteDatabase(AreaBookDatabase.DATABASE_NAME)
    }

    @After
    fun tearDown() {
        wrapper?.closeDatabase()
    }

    /** Opens the database as DatabaseInitializer does: the wrapper's database, then the entity map. */
    private fun openDatabase(): AreaBookDatabase {
        val preferences = Preferences(context.getSharedPreferences("database_test", Context.MODE_PRIVATE), EncryptUtil())
        // The wrapper goes into the field before its database is read, so tearDown still closes it
        // if a later step throws.
        val database = AreaBookDatabaseWrapper(context, CodedPasswordProvider(preferences)).also { wrapper = it }.database
        DatabaseEntityService.initEntityMap(database.entities)
        return database
    }

    private fun addPerson(database: AreaBookDatabase, id: String, firstName: String, gender: PersonGender) {
        database.personDao.insert(Person().apply {
            this.id = id
            this.firstName = firstName
            lastName = "Silva"
            householdId = "household-1"
            status = PersonStatus.BEING_TAUGHT
            this.gender = gender
        })
    }

    /**
     * A getter, so every use builds a new QueryBuilder and conditions added for one query don't
     * carry into another; the alias lp must match the one passed to addPeopleConditions.
     */
    private val peopleList get() = QueryBuilder().select("lp.*").from("ListPersonModelView lp")

    @Test
    fun personInsertedThroughItsDaoIsReadBackByThePeopleList() = runBlocking(Dispatchers.IO) {
        val database = openDatabase()
        database.householdDao.insert(Household().apply { id = "household-1"; address = "12 Main Street" })
        addPerson(database, "person-1", "Ana", PersonGender.FEMALE)

        val listed = database.listPersonDao.findListPersons(peopleList.query)

        assertEquals(listOf("person-1"), listed.map { it.id })
        assertEquals("Ana", listed.single().firstName)
        assertEquals("12 Main Street", listed.single().address)
    }

    @Test
    fun genderFilterRuleNarrowsThePeopleList() = runBlocking(Dispatchers.IO) {
        val database = openDatabase()
        database.householdDao.insert(Household().apply { id = "household-1" })
        addPerson(database, "person-1", "Ana", PersonGender.FEMALE)
        addPerson(database, "person-2", "Bruno", PersonGender.MALE)
        val genderFilter = GenderFilterTypeService()
        // Unchecking MALE leaves only the female person expected in the filtered list.
        val filterSettings = PersonFilterSettings().also { genderFilter.setChecked(it, PersonGender.MALE, false) }

        val query = peopleList.also { genderFilter.addPeopleConditions(filterSettings, it, "lp") }.query

        assertEquals(listOf("Ana"), database.listPersonDao.findListPersons(query).map { it.firstName })
    }

    @Test
    fun migrates83To84OnADatabaseAtVersion83() = runBlocking(Dispatchers.IO) {
        openDatabase().householdDao.insert(Household().apply { id = "household-1" })
        // Closed so the file can be rewritten below without Room holding it open.
        wrapper!!.closeDatabase()
        // Takes the file back to version 83: without the two columns 83 to 84 adds
        // (Household.unitIdChanged, SyncAction.realTimeUpdate), views recreated over those tables.
        val path = context.getDatabasePath(AreaBookDatabase.DATABASE_NAME).path
        // View definitions are saved, the views dropped, the two columns removed and the views
        // recreated from the saved SQL, in that order.
        SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READWRITE).use { db ->
            val views = db.rawQuery("SELECT name, sql FROM sqlite_master WHERE type = 'view'", null).use { cursor ->
                generateSequence { if (cursor.moveToNext()) cursor.getString(0) to cursor.getString(1) else null }.toList()
            }
            views.forEach { (name, _) -> db.execSQL("DROP VIEW `$name`") }
            db.execSQL("ALTER TABLE `Household` DROP COLUMN `unitIdChanged`")
            db.execSQL("ALTER TABLE `SyncAction` DROP COLUMN `realTimeUpdate`")
            views.forEach { (_, sql) -> db.execSQL(sql) }
            // Setting the user version to 83 is what makes the next open treat the file as version
            // 83 and migrate it.
            db.version = 83
        }

        // Opening runs AreaBookDatabase_AutoMigration_83_84_Impl, then Room checks the schema of 84.
        val database = openDatabase()

        assertEquals(84, database.openHelper.readableDatabase.version)
        val household = database.householdDao.findAll(QueryBuilder().select("*").from("Household").query).single()
        assertEquals("household-1", household.id)
        // The row written before the rollback survives, and the column the migration adds back
        // reads as null.
        assertNull(household.unitIdChanged)
    }
}
