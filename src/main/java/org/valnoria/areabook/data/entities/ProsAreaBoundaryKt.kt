@file:JvmName("ProsAreaBoundaryKt")

package org.valnoria.areabook.data.entities

/**
 * One shared constant for the prosAreaId column name string.
 */
const val PROS_AREA_BOUNDARY_ID_COLUMN_NAME = "prosAreaId"
