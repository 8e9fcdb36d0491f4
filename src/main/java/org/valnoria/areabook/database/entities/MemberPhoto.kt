/*
 * Stores a member photo with a local Long id plus Gson-exposed cmisId and thumbnail.
 */
package org.valnoria.areabook.database.entities

import com.google.gson.annotations.Expose

class MemberPhoto : AreaBookLongIdEntity {
    override var id: Long = 0

    @Expose
    var cmisId: Long = 0

    @Expose
    var thumbnail: String? = null
}
