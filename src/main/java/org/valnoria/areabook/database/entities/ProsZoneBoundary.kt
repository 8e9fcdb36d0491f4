package org.valnoria.areabook.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Boundary of one zone, keyed by the zone's id.
 */
@Entity
class ProsZoneBoundary : BaseBoundaryEntity() {
    @PrimaryKey
    @ColumnInfo(name = PROS_ZONE_BOUNDARY_ID_COLUMN_NAME)
    override var id: Long = 0
}

/**
 * Column name for the zone id, shared so queries use the same spelling.
 */
const val PROS_ZONE_BOUNDARY_ID_COLUMN_NAME = "prosZoneId"
