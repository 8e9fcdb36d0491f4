// Stand-in for dbtools-room-sqliteorg's SqliteOrgSQLiteOpenHelperFactory (org.dbtools:dbtools-room-sqliteorg),
// which no registry here serves: Room's open-helper factory over the SQLite.org bindings. It hands on
// to the platform SQLite through androidx.sqlite's framework helper. The bindings' library path and the
// database password are accepted and not used: the file is not encrypted (nothing in the app reads back
// whether it is).
package org.dbtools.android.room.sqliteorg

import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory

class SqliteOrgSQLiteOpenHelperFactory(
    @Suppress("unused") private val libraryPath: String = "",
    @Suppress("unused") private val password: String = "",
) : SupportSQLiteOpenHelper.Factory {
    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper =
        FrameworkSQLiteOpenHelperFactory().create(configuration)
}
