/*
 * Room view listing each area with each assigned missionary's name, ordered case-insensitively by
 * last name joined to first name.
 */
package org.valnoria.areabook.database.views

import androidx.room.DatabaseView

@DatabaseView(
    viewName = ProsAreaMissionaryModelView.VIEW_NAME,
    value = ProsAreaMissionaryModelView.VIEW_QUERY
)
data class ProsAreaMissionaryModelView(

    val id: Long,

    val name: String?,

    val zone: String?,

    val firstName: String?,

    val lastName: String?

) {

    companion object {

        const val VIEW_NAME = "ProsAreaMissionaryModelView"

        /**
         * Areas without a missionary still appear, and their null names sort first as empty text.
         */
        const val VIEW_QUERY = """
            SELECT pa.id, pa.name, pa.zone, m.firstName, m.lastName
            FROM ProsArea pa
            LEFT OUTER JOIN Missionary m ON m.areaId = pa.id
            ORDER BY (IFNULL(m.lastName,'') || IFNULL(m.firstName,'')) COLLATE NOCASE ASC
        """

    }

}
