@file:JvmName("ProsAreaBoundaryKt")

package org.valnoria.areabook.database.entities

/**
 * Column name for the area id, shared so queries and entity use one spelling.
 */
const val PROS_AREA_BOUNDARY_ID_COLUMN_NAME = "prosAreaId"
