@file:JvmName("ProsDistrictBoundaryKt")

package org.valnoria.areabook.data.entities

/**
 * One shared constant for the prosDistrictId column name string.
 */
const val PROS_DISTRICT_BOUNDARY_ID_COLUMN_NAME = "prosDistrictId"
