/*
 * Navigation route carrying one mission filter; Parcelize writes and restores it from the
 * constructor property.
 */
package org.valnoria.areabook.core.navigation.routes

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.valnoria.areabook.core.data.dto.mission.MissionFilterInfo

@Parcelize
data class OverdueBaptismsRoute(val missionFilterInfo: MissionFilterInfo) : Parcelable, NavigationRoute()
