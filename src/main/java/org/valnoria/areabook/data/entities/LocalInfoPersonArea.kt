package org.valnoria.areabook.data.entities

/**
 * A BaseLocalInfoEntity row naming an area. isBestMatch is nullable, so null means the match flag
 * is unset.
 */
class LocalInfoPersonArea : BaseLocalInfoEntity() {
    override var id: Long = 0
    var areaId: Long? = null
    var isBestMatch: Boolean? = null
}
