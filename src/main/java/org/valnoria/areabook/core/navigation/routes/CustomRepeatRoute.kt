/*
 * Parcelable route carrying a date and its repeat settings; both values are written into the
 * parcel with the route.
 */
package org.valnoria.areabook.core.navigation.routes

import java.time.LocalDate
import kotlinx.parcelize.Parcelize
import org.valnoria.areabook.core.data.dto.repeat.RepeatInfo

@Parcelize
data class CustomRepeatRoute(
    val date: LocalDate,
    val repeatInfo: RepeatInfo,
) : NavigationRouteWithResult()
