@file:JvmName("ProsZoneBoundaryKt")

package org.valnoria.areabook.data.entities

/**
 * One shared constant for the prosZoneId column name string.
 */
const val PROS_ZONE_BOUNDARY_ID_COLUMN_NAME = "prosZoneId"
