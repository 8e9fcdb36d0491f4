package org.valnoria.areabook.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Boundary of one church unit, keyed by the church unit's id.
 */
@Entity
class ChurchUnitBoundary : BaseBoundaryEntity() {
    @PrimaryKey
    @ColumnInfo(name = CHURCH_UNIT_BOUNDARY_ID_COLUMN_NAME)
    override var id: Long = 0
}

/** Column that holds the unit id for church unit boundaries. */
const val CHURCH_UNIT_BOUNDARY_ID_COLUMN_NAME = "unitId"
