/*
 * Parcelable route that keeps the nullable confirmation date itself; the factory in
 * PrinciplesRoute.kt always passes startOnCommitmentsTab false.
 */
package org.valnoria.areabook.core.navigation.routes

import java.time.LocalDate

import kotlinx.parcelize.Parcelize

@Parcelize
data class PrinciplesAndCommitmentsRoute(
    val personId: String,
    val confirmationDate: LocalDate?,
    val usePersonProgressData: Boolean,
    val startOnCommitmentsTab: Boolean,
) : NavigationRoute()
