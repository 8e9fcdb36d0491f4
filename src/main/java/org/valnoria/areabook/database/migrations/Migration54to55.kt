/*
 * After the automatic migration to 55, sets membersParticipating to 1 on events of type 1. The
 * event must have a PersonEvent with roleId 2 and a PersonEvent with roleId 1 whose Person status
 * is neither 40 nor 6.
 */
package org.valnoria.areabook.database.migrations

import androidx.room.migration.AutoMigrationSpec
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration54to55 : AutoMigrationSpec {
    override fun onPostMigrate(database: SupportSQLiteDatabase) {
        run {
            // A roleId 1 participant with no Person row, or with a NULL status, does not satisfy
            // the second EXISTS, because the join drops it and != against NULL is not true.
            database.execSQL("""
                    UPDATE Event
                    SET membersParticipating = 1 
                    WHERE eventType = 1
                    AND EXISTS (
                        SELECT 1 
                        FROM PersonEvent pe
                        WHERE pe.eventId = Event.id 
                        AND pe.roleId = 2
                    )
                    AND EXISTS (
                        SELECT 1 
                        FROM PersonEvent pe
                        JOIN Person p ON pe.personId = p.id
                        WHERE pe.eventId = Event.id 
                        AND pe.roleId = 1
                        AND p.status != 40 
                        AND p.status != 6
                    )
                """)
        }
    }
}
