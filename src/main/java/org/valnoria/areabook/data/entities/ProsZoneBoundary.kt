/*
 * A BaseBoundaryEntity with a Long id defaulting to 0, plus a column-name constant.
 */
package org.valnoria.areabook.data.entities

class ProsZoneBoundary : BaseBoundaryEntity() {
    override var id: Long = 0
}

const val PROS_ZONE_BOUNDARY_ID_COLUMN_NAME = "prosZoneId"
