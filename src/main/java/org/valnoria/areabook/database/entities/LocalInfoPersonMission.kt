/*
 * Links a person to a mission by missionId, with id starting at zero.
 */
package org.valnoria.areabook.database.entities

class LocalInfoPersonMission: BaseLocalInfoEntity() {
    override var id: Long = 0
    var missionId: Long? = null
}
