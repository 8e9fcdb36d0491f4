/*
 * Pairs a numeric id with a display name, serializable for passing between components.
 */
package org.valnoria.areabook.feature.mission.filter

import java.io.Serializable

data class MissionFilterIdName(
    val id: Long,
    val name: String
) : Serializable
