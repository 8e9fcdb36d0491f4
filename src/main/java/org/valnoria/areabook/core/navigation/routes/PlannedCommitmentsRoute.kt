/*
 * Parcelable route whose only argument is a person id string.
 */
package org.valnoria.areabook.core.navigation.routes

import kotlinx.parcelize.Parcelize

@Parcelize
data class PlannedCommitmentsRoute(
    val personId: String
) : NavigationRoute()
