/*
 * Argument-free route declared as a Parcelable singleton object, so it carries no state between
 * uses.
 */
package org.valnoria.areabook.core.navigation.routes

import kotlinx.parcelize.Parcelize

@Parcelize
object FindThroughBeingTaughtRoute : NavigationRoute()
