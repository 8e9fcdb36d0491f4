/*
 * Parcelable route carrying one required event id plus an optional ordered list of event ids,
 * defaulting to null.
 */
package org.valnoria.areabook.core.navigation.routes

import kotlinx.parcelize.Parcelize

@Parcelize
data class EventReadOnlyRoute(val eventId: String, val orderedEventIds: List<String>? = null) : NavigationRouteWithResult()
