/*
 * Room view giving, per person whose status is in the listed set, the follow-up and drop dates of
 * their latest drop record.
 */
package org.valnoria.areabook.database.views

import androidx.room.DatabaseView

@DatabaseView(
    viewName = PersonDropModelView.VIEW_NAME,
    value = PersonDropModelView.VIEW_QUERY
)
data class PersonDropModelView(

    val viewId: String,

    val viewFollowupDate: Long?,

    val viewDropDate: Long?

) {

    companion object {

        const val VIEW_NAME = "PersonDropModelView"

        /**
         * Row a survives only when b finds no later dropDate for the same person, so rows tied at
         * the latest date all appear.
         */
        const val VIEW_QUERY = """
            SELECT a.personId AS viewId, a.alertDate AS viewFollowupDate, a.dropDate AS viewDropDate
            FROM PersonDrop a
            LEFT OUTER JOIN PersonDrop b ON a.personId = b.personId AND a.dropDate < b.dropDate
            LEFT OUTER JOIN Person p ON p.id = a.personId
            WHERE p.status IN (20,
                27,
                28,
                22,
                23,
                25,
                201)
            AND b.personId IS NULL
        """

    }

}
