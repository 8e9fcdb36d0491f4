/*
 * Parcelable route for choosing an area, carrying one receiveReferralAreasOnly flag.
 */
package org.valnoria.areabook.core.navigation.routes

import kotlinx.parcelize.Parcelize

@Parcelize
data class SelectProsAreaRoute(
    val receiveReferralAreasOnly: Boolean,
) : NavigationRouteWithResult()
