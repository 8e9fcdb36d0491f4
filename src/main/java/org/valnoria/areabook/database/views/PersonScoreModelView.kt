/*
 * Room view scoring each person in PersonScore by the minimum over their joined event rows, where
 * a row counts 0 for status 40, a null score or a qualifying event.
 */
package org.valnoria.areabook.database.views

import androidx.room.DatabaseView

@DatabaseView(
    viewName = PersonScoreModelView.VIEW_NAME,
    value = PersonScoreModelView.VIEW_QUERY
)
data class PersonScoreModelView(

    val viewId: String,

    val viewScore: Double

) {

    companion object {
        const val VIEW_NAME = "PersonScoreModelView"

        /**
         * An event qualifies when it is not a backup and either starts in the next seven days and
         * is not type 8, or started in the past seven days and is type 1 with status 10 or neither
         * type 1 nor 8; startTime is in milliseconds, divided by 1000 and compared in local time.
         */
        const val VIEW_QUERY = """
            SELECT ps.personId AS viewId,
                   MIN(CASE WHEN p.status = 40 THEN 0
                       WHEN ps.score IS NULL THEN 0
                       WHEN (
                               (
                                 e.isBackup = 0
                                 AND datetime(e.startTime/1000, 'unixepoch', 'localtime') < datetime('now', '+7 days', 'localtime')
                                 AND datetime(e.startTime/1000, 'unixepoch', 'localtime') >= datetime('now', 'localtime')
                                 AND (eventType != 8)
                               )
                               OR (
                                 e.isBackup = 0
                                 AND datetime(e.startTime/1000, 'unixepoch', 'localtime') > datetime('now', '-7 days', 'localtime')
                                 AND datetime(e.startTime/1000, 'unixepoch', 'localtime') < datetime('now', 'localtime')
                                 AND ((eventType = 1 AND eventStatus = 10) OR (eventType != 1 AND eventType != 8))
                               )
                       ) THEN 0
                       ELSE ps.score END) AS viewScore
            FROM PersonScore AS ps
            JOIN Person AS p ON p.id=ps.personId
            LEFT OUTER JOIN PersonEvent AS pe ON ps.personId = pe.personId
            LEFT OUTER JOIN Event AS e ON pe.eventId = e.id
            GROUP BY ps.personId
        """
    }

}
