// Stand-in for the SQLite.org Android bindings' DatabaseUtils (org.sqlite.database), which no registry
// here serves: hands on to the platform's android.database.DatabaseUtils.
package org.sqlite.database

object DatabaseUtils {
    /** [value] as an SQL string literal, quotes doubled. */
    @JvmStatic
    fun sqlEscapeString(value: String): String = android.database.DatabaseUtils.sqlEscapeString(value)
}
