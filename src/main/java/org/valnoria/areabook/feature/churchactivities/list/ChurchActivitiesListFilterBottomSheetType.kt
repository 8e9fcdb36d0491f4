/*
 * Enumerates the two filter kinds: church units and audience types.
 */
package org.valnoria.areabook.feature.churchactivities.list

enum class ChurchActivitiesListFilterBottomSheetType {
    ChurchUnits,
    Audiences,
}
