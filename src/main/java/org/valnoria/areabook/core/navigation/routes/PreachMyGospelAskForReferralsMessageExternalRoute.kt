/*
 * Argument-free singleton route, made Parcelable by @Parcelize, extending NavigationExternalRoute.
 */
package org.valnoria.areabook.core.navigation.routes

import kotlinx.parcelize.Parcelize

@Parcelize
object PreachMyGospelAskForReferralsMessageExternalRoute : NavigationExternalRoute()
