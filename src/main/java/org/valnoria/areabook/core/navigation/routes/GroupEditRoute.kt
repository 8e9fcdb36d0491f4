/*
 * Parcelable route whose group id defaults to null, so it can be built with no arguments.
 */
package org.valnoria.areabook.core.navigation.routes

import kotlinx.parcelize.Parcelize

@Parcelize
data class GroupEditRoute(val groupId: String? = null) : NavigationRoute()
