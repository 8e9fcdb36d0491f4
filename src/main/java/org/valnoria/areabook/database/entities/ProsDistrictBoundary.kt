package org.valnoria.areabook.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Boundary of one district, keyed by the district's id.
 */
@Entity
class ProsDistrictBoundary : BaseBoundaryEntity() {
    @PrimaryKey
    @ColumnInfo(name = PROS_DISTRICT_BOUNDARY_ID_COLUMN_NAME)
    override var id: Long = 0
}

/**
 * Column name for the district id, shared so queries use the same spelling.
 */
const val PROS_DISTRICT_BOUNDARY_ID_COLUMN_NAME = "prosDistrictId"
