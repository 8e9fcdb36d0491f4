package org.valnoria.areabook.data.entities

/**
 * A BaseLocalInfoEntity row that records one mission id under its own id.
 */
class LocalInfoPersonMission : BaseLocalInfoEntity() {
    override var id: Long = 0
    var missionId: Long? = null
}
