/*
 * Argument-free parcelable route; a single object instance serves every navigation to it.
 */
package org.valnoria.areabook.core.navigation.routes

import kotlinx.parcelize.Parcelize

@Parcelize
object EventDurationDefaultsRoute : NavigationRoute()
