package org.valnoria.areabook.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Boundary of one teaching area, keyed by the teaching area's id.
 */
@Entity
class ProsAreaBoundary : BaseBoundaryEntity() {
    @PrimaryKey
    @ColumnInfo(name = PROS_AREA_BOUNDARY_ID_COLUMN_NAME)
    override var id: Long = 0
}

/**
 * Column name for the area id, shared so queries and entity use one spelling.
 */
const val PROS_AREA_BOUNDARY_ID_COLUMN_NAME = "prosAreaId"
