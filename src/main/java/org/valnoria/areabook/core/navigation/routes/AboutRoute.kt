/*
 * A parcelable singleton route with no arguments, so every navigation to it is identical.
 */
package org.valnoria.areabook.core.navigation.routes

import kotlinx.parcelize.Parcelize

@Parcelize
object AboutRoute : NavigationRoute()
