/*
 * Holds one calling record, with its unit, position and group identifiers and names, for Gson.
 */
package org.valnoria.areabook.database.entities

import com.google.gson.annotations.Expose
import org.valnoria.areabook.core.data.dto.people.CallingPosition

class Calling() : AreaBookLongIdEntity {
    override var id: Long = 0
    @Expose var cmisId: Long = 0
    @Expose var unitId: Long = 0
    @Expose var positionId: Int = 0
    @Expose var groupId: Int = 0
    @Expose var groupInstance: Long? = null
    @Expose var positionName: String? = null
    @Expose var groupName: String? = null

    /**
     * Maps the numeric positionId to a CallingPosition. The result is nullable, so callers must
     * handle the case where no position matches.
     */
    fun getPosition(): CallingPosition? = CallingPosition.fromPositionId(positionId)
}
