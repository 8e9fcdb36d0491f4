/*
 * Parcelable NavigationRouteWithResult keyed by personId; targetId defaults null, cmisPerson
 * false.
 */
package org.valnoria.areabook.core.navigation.routes

import kotlinx.parcelize.Parcelize

@Parcelize
data class MergeRoute(
    val personId: String,
    val targetId: String? = null,
    val cmisPerson: Boolean = false,
) : NavigationRouteWithResult()
