/*
 * Defines the column name used for a mission boundary's id.
 */
package org.valnoria.areabook.data.entities

const val MISSION_BOUNDARY_ID_COLUMN_NAME = "missionId"
