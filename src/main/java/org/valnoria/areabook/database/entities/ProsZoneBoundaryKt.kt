@file:JvmName("ProsZoneBoundaryKt")

package org.valnoria.areabook.database.entities

/**
 * Column name for the zone id, shared so queries use the same spelling.
 */
const val PROS_ZONE_BOUNDARY_ID_COLUMN_NAME = "prosZoneId"
