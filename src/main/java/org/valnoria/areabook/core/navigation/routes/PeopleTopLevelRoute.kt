/*
 * Singleton route extending NavigationTopLevelRoute, parcelable through Parcelize, with no
 * arguments.
 */
package org.valnoria.areabook.core.navigation.routes

import kotlinx.parcelize.Parcelize

@Parcelize
object PeopleTopLevelRoute : NavigationTopLevelRoute()
