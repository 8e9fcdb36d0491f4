/*
 * Parcelable route that cannot be built without a non-null group id.
 */
package org.valnoria.areabook.core.navigation.routes

import kotlinx.parcelize.Parcelize

@Parcelize
data class GroupReadOnlyRoute(val groupId: String): NavigationRoute()
