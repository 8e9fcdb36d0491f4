/*
 * A BaseBoundaryEntity with a Long id defaulting to 0, plus a column-name constant.
 */
package org.valnoria.areabook.data.entities

class ProsDistrictBoundary : BaseBoundaryEntity() {
    override var id: Long = 0
}

const val PROS_DISTRICT_BOUNDARY_ID_COLUMN_NAME = "prosDistrictId"
