/*
 * Argument-free route declared as a Parcelable singleton object, so every navigation shares one
 * instance.
 */
package org.valnoria.areabook.core.navigation.routes

import kotlinx.parcelize.Parcelize

@Parcelize
object FollowupRoute : NavigationRoute()
