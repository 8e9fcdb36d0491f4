/*
 * Links a person to an area, with bestMatch starting false rather than null.
 */
package org.valnoria.areabook.database.entities

class LocalInfoPersonArea: BaseLocalInfoEntity() {
    override var id: Long = 0
    var areaId: Long? = null
    var bestMatch: Boolean? = false
}
