/*
 * Creates the AreaBookDatabase instance for CloseableDatabaseWrapper. It opens the file through
 * dbtools' SqliteOrgSQLiteOpenHelperFactory with a password from CodedPasswordProvider and
 * registers the schema migration steps. It also runs suspend blocks inside Room transactions on
 * the instance that getDatabase() returns. AreaBookDatabaseService holds one wrapper and reaches
 * the database only through it.
 */
package org.valnoria.areabook.data.db

import android.app.Application
import androidx.room.Room
import androidx.room.withTransaction
import org.dbtools.android.room.CloseableDatabaseWrapper
import org.dbtools.android.room.sqliteorg.SqliteOrgSQLiteOpenHelperFactory
import org.valnoria.areabook.data.db.migrations.Migration10to11
import org.valnoria.areabook.data.db.migrations.Migration11to12
import org.valnoria.areabook.data.db.migrations.Migration12to13
import org.valnoria.areabook.data.db.migrations.Migration13to14
import org.valnoria.areabook.data.db.migrations.Migration14to15
import org.valnoria.areabook.data.db.migrations.Migration15to16
import org.valnoria.areabook.data.db.migrations.Migration16to17
import org.valnoria.areabook.data.db.migrations.Migration17to18
import org.valnoria.areabook.data.db.migrations.Migration18to19
import org.valnoria.areabook.data.db.migrations.Migration19to20
import org.valnoria.areabook.data.db.migrations.Migration1to2
import org.valnoria.areabook.data.db.migrations.Migration20to21
import org.valnoria.areabook.data.db.migrations.Migration2to3
import org.valnoria.areabook.data.db.migrations.Migration3to4
import org.valnoria.areabook.data.db.migrations.Migration4to5
import org.valnoria.areabook.data.db.migrations.Migration6to7
import org.valnoria.areabook.data.db.migrations.Migration7to8
import org.valnoria.areabook.data.db.migrations.Migration8to9
import org.valnoria.areabook.data.db.migrations.Migration9to10

/**
 * Declared open so that a subclass can replace runInTransaction. codedPasswordProvider may be
 * null, in which case no key is read from preferences.
 */
open class AreaBookDatabaseWrapper(
    application: Application,
    private val codedPasswordProvider: CodedPasswordProvider?,
) : CloseableDatabaseWrapper<AreaBookDatabase>(application) {
    override fun createDatabase(): AreaBookDatabase =
        Room.databaseBuilder(application, AreaBookDatabase::class.java, "AreaBookDatabase.db")
            .openHelperFactory(
                SqliteOrgSQLiteOpenHelperFactory(
                    password = (codedPasswordProvider?.getPassword() ?: "")
                )
            )
            .addMigrations(Migration1to2())
            .addMigrations(Migration2to3())
            .addMigrations(Migration3to4())
            .addMigrations(Migration4to5())
            .addMigrations(Migration6to7())
            .addMigrations(Migration7to8())
            .addMigrations(Migration8to9())
            .addMigrations(Migration9to10())
            .addMigrations(Migration10to11())
            .addMigrations(Migration11to12())
            .addMigrations(Migration12to13())
            .addMigrations(Migration13to14())
            .addMigrations(Migration14to15())
            .addMigrations(Migration15to16())
            .addMigrations(Migration16to17())
            .addMigrations(Migration17to18())
            .addMigrations(Migration18to19())
            .addMigrations(Migration19to20())
            .addMigrations(Migration20to21())
            .build()

    /**
     * withTransaction suspends until the block finishes. It commits if the block returns normally,
     * and rolls back and rethrows if the block throws.
     */
    open suspend fun runInTransaction(block: suspend () -> Unit) {
        getDatabase().withTransaction { block() }
    }
}
