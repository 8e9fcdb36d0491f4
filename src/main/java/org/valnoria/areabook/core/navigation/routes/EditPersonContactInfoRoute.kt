/*
 * Parcelable route that carries only the id of the person to edit.
 */
package org.valnoria.areabook.core.navigation.routes

import kotlinx.parcelize.Parcelize

@Parcelize
data class EditPersonContactInfoRoute(
    val personId: String,
) : NavigationRoute()
