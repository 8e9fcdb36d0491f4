/*
 * Argument-free Parcelable singleton that extends NavigationExternalRoute and holds no state.
 */
package org.valnoria.areabook.core.navigation.routes

import kotlinx.parcelize.Parcelize

@Parcelize
object PreachMyGospelExternalRoute : NavigationExternalRoute()
