@file:JvmName("ChurchUnitBoundaryKt")

package org.valnoria.areabook.database.entities

/**
 * Column that holds the unit id for church unit boundaries. JvmName fixes the Java class name as
 * ChurchUnitBoundaryKt.
 */
const val CHURCH_UNIT_BOUNDARY_ID_COLUMN_NAME = "unitId"
