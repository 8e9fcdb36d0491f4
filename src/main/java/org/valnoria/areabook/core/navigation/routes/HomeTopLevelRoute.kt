/*
 * Parcelable top-level route, declared as a singleton object with no arguments.
 */
package org.valnoria.areabook.core.navigation.routes

import kotlinx.parcelize.Parcelize

@Parcelize
object HomeTopLevelRoute : NavigationTopLevelRoute()
