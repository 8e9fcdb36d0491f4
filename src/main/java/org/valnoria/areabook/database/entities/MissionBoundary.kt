package org.valnoria.areabook.database.entities

/**
 * The column name for the mission id, kept as one shared constant.
 */
const val MISSION_BOUNDARY_ID_COLUMN_NAME = "missionId"
