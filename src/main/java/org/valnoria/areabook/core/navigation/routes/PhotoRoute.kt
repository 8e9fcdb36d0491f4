/*
 * Parcelable route identifying one photo by its Long cmisId value.
 */
package org.valnoria.areabook.core.navigation.routes

import kotlinx.parcelize.Parcelize

@Parcelize
data class PhotoRoute(
    val cmisId: Long
) : NavigationRoute()
