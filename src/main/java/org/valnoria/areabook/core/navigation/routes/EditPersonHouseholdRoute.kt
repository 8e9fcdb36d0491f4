/*
 * Parcelable route carrying person id, household id and a cmisPerson flag.
 */
package org.valnoria.areabook.core.navigation.routes

import kotlinx.parcelize.Parcelize

@Parcelize
data class EditPersonHouseholdRoute(
    val personId: String,
    val householdId: String,
    val cmisPerson: Boolean,
) : NavigationRoute()
