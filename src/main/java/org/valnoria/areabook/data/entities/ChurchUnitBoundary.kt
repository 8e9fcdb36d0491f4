/*
 * Names the column that holds a church unit boundary's id.
 */
package org.valnoria.areabook.data.entities

const val CHURCH_UNIT_BOUNDARY_ID_COLUMN_NAME = "unitId"
