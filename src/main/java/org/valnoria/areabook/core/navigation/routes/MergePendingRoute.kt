/*
 * Parcelable singleton route with no arguments, usable wherever NavigationRoute is accepted.
 */
package org.valnoria.areabook.core.navigation.routes

import kotlinx.parcelize.Parcelize

@Parcelize
object MergePendingRoute : NavigationRoute()
