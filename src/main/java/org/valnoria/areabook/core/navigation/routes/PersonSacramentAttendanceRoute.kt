/*
 * Parcelable route for a person id; usePersonProgressData defaults to false.
 */
package org.valnoria.areabook.core.navigation.routes

import kotlinx.parcelize.Parcelize

@Parcelize
data class PersonSacramentAttendanceRoute(
    val personId: String,
    val usePersonProgressData: Boolean = false
) : NavigationRoute()
