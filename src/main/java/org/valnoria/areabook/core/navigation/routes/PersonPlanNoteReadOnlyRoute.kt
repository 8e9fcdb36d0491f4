/*
 * Parcelable route carrying a person id and one plan note id.
 */
package org.valnoria.areabook.core.navigation.routes

import kotlinx.parcelize.Parcelize

@Parcelize
data class PersonPlanNoteReadOnlyRoute(
    val personId: String,
    val personPlanNoteId: String
) : NavigationRoute()
