/*
 * Builds the app's Room database through the dbtools closeable wrapper and runs suspend work in
 * Room transactions. createDatabase picks the open helper by build type, with the framework SQLite
 * helper in debug and the sqlite.org factory keyed by CodedPasswordProvider otherwise, then
 * registers the schema migrations. doNonCriticalTransaction wraps runInTransaction and logs
 * failures instead of rethrowing them.
 */
package org.valnoria.areabook.core.database

import android.app.Application
import android.content.Context
import androidx.room.Room
import androidx.room.withTransaction
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import org.valnoria.areabook.core.isDebugBuildType
import org.valnoria.areabook.core.logs.Logs
import org.dbtools.android.room.CloseableDatabaseWrapper
import org.dbtools.android.room.sqliteorg.SqliteOrgSQLiteOpenHelperFactory
import org.valnoria.areabook.database.migrations.Migration32to33
import org.valnoria.areabook.database.migrations.Migration33to34
import org.valnoria.areabook.database.migrations.Migration34to35
import org.valnoria.areabook.database.migrations.Migration35to36
import org.valnoria.areabook.database.migrations.Migration36to37
import org.valnoria.areabook.database.migrations.Migration37to38
import org.valnoria.areabook.database.migrations.Migration38to39
import org.valnoria.areabook.database.migrations.Migration39to40
import org.valnoria.areabook.database.migrations.Migration40to41
import org.valnoria.areabook.database.migrations.Migration41to42
import org.valnoria.areabook.database.migrations.Migration42to43
import org.valnoria.areabook.database.migrations.Migration43to44

/**
 * The base class takes an Application, so the application context is cast to it. That cast throws
 * if the context's applicationContext is not an Application.
 */
open class AreaBookDatabaseWrapper(
    context: Context,
    private val codedPasswordProvider: CodedPasswordProvider?
) : CloseableDatabaseWrapper<AreaBookDatabase>(context.applicationContext as Application) {

    /**
     * The open database, created on first use. dbtools' CloseableDatabaseWrapper offers it through
     * getDatabase(); this property gives it to Kotlin callers as `database`.
     */
    @get:JvmName("areaBookDatabase")
    val database: AreaBookDatabase
        get() = getDatabase()

    override fun createDatabase(): AreaBookDatabase {
        return Room.databaseBuilder(application, AreaBookDatabase::class.java, "AreaBookDatabase.db")
            .apply {
                if (isDebugBuildType) {
                    // no password required in debug
                    openHelperFactory(FrameworkSQLiteOpenHelperFactory())
                } else {
                    val password = codedPasswordProvider?.password ?: ""
                    openHelperFactory(SqliteOrgSQLiteOpenHelperFactory("", password))
                }

                // Each migration moves the schema up by one version, and Room chains them. A
                // version 32 file reaches 44 by running all twelve in order, while an older file
                // has no registered path.
                addMigrations(Migration32to33())
                addMigrations(Migration33to34())
                addMigrations(Migration34to35())
                addMigrations(Migration35to36())
                addMigrations(Migration36to37())
                addMigrations(Migration37to38())
                addMigrations(Migration38to39())
                addMigrations(Migration39to40())
                addMigrations(Migration40to41())
                addMigrations(Migration41to42())
                addMigrations(Migration42to43())
                addMigrations(Migration43to44())
            }
            .build()
    }

    /**
     * Runs block inside Room's withTransaction, which commits when block returns and rolls back
     * when it throws.
     */
    open suspend fun runInTransaction(block: suspend () -> Unit) {
        database.withTransaction { block() }
    }

    /**
     * Any Throwable from block is logged and swallowed, so the transaction's changes roll back and
     * the caller carries on.
     */
    suspend fun doNonCriticalTransaction(block: suspend () -> Unit) {
        try {
            runInTransaction {
                block()
            }
        } catch (t: Throwable) {
            Logs.e("Problem doing non-critical transaction", t)
        }
    }
}
