@file:JvmName("ProsDistrictBoundaryKt")

package org.valnoria.areabook.database.entities

/**
 * Column name for the district id, shared so queries use the same spelling.
 */
const val PROS_DISTRICT_BOUNDARY_ID_COLUMN_NAME = "prosDistrictId"
