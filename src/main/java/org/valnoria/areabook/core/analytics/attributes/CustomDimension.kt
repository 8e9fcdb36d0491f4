/*
 * Lists custom analytics dimensions, each carrying a fixed index from 0 to 8 that matches its
 * declaration order.
 */
package org.valnoria.areabook.core.analytics.attributes

enum class CustomDimension(val index: Int) {
    Mission(0),
    Role(1),
    ChurchArea(2),
    TeachingAreaId(3),
    TeachingAreaName(4),
    LeaderPosition(5),
    MissionaryType(6),
    MissionaryRole(7),
    ChurchAccountId(8),
}
