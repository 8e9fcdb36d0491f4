/*
 * Analytics dimensions, each fixed to the index sent as its dimension slot.
 */
package org.valnoria.areabook.domain.analytics

enum class CustomDimension(
    val index: Int
) {
    Mission(0),
    Role(1),
    ChurchArea(2),
    TeachingAreaId(3),
    TeachingAreaName(4),
    LeaderPosition(5),
    MissionaryType(6),
    MissionaryRole(7)
}
