/*
 * Parcelable singleton NavigationRoute with no arguments, shared by every navigation to it.
 */
package org.valnoria.areabook.core.navigation.routes

import kotlinx.parcelize.Parcelize

@Parcelize
object PrinciplesFilterRoute : NavigationRoute()
