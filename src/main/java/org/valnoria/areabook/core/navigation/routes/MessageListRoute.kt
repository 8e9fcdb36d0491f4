/*
 * Argument-free Parcelable singleton route; being an object, all references compare equal.
 */
package org.valnoria.areabook.core.navigation.routes

import kotlinx.parcelize.Parcelize

@Parcelize
object MessageListRoute : NavigationRoute()
