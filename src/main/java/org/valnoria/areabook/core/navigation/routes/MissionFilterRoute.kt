/*
 * Parcelable NavigationRouteWithResult carrying filter state plus four boolean flags that callers
 * must always supply.
 */
package org.valnoria.areabook.core.navigation.routes

import kotlinx.parcelize.Parcelize
import org.valnoria.areabook.core.data.dto.mission.MissionFilterInfo

@Parcelize
data class MissionFilterRoute(
    val missionFilterInfo: MissionFilterInfo = MissionFilterInfo(),
    val fromMissionDirectory: Boolean,
    val fromInsights: Boolean,
    val showArea: Boolean,
    val showMissionaries: Boolean,
    ): NavigationRouteWithResult()
