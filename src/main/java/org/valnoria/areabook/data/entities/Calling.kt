/*
 * Holds one calling record from sync, linking a unit, group and position by their numeric ids.
 */
package org.valnoria.areabook.data.entities

import com.google.gson.annotations.Expose
import org.valnoria.areabook.core.data.dto.people.CallingPosition

class Calling : AreaBookIdEntity<Long> {

    // sync fields
    @Expose
    var unitId : Long = 0
    @Expose
    var cmisId : Long = 0
    @Expose
    var groupId : Int = 0
    @Expose
    var groupInstance : Long? = null
    @Expose
    var groupName : String? = null
    @Expose
    var positionId : Int = 0
    @Expose
    var positionName : String? = null
    // end sync fields

    override var id: Long = 0

    /**
     * Looked up from positionId on each read; it has no backing field, so Gson never serializes
     * it.
     */
    val position: CallingPosition? get() = CallingPosition.fromPositionId(positionId)

}
