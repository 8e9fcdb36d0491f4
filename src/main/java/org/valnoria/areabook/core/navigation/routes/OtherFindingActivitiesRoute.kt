/*
 * Argument-free singleton navigation route, made parcelable by the Parcelize plugin.
 */
package org.valnoria.areabook.core.navigation.routes

import kotlinx.parcelize.Parcelize

@Parcelize
object OtherFindingActivitiesRoute : NavigationRoute()
