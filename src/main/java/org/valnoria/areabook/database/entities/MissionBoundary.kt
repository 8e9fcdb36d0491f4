package org.valnoria.areabook.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The column name for the mission id, kept as one shared constant.
 */
const val MISSION_BOUNDARY_ID_COLUMN_NAME = "missionId"

/**
 * Boundary of one mission, keyed by the mission's id.
 */
@Entity
class MissionBoundary : BaseBoundaryEntity() {
    @PrimaryKey
    @ColumnInfo(name = MISSION_BOUNDARY_ID_COLUMN_NAME)
    override var id: Long = 0
}
