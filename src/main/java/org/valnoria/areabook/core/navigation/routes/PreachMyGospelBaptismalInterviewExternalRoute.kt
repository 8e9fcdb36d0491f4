/*
 * Singleton NavigationExternalRoute with no arguments, made Parcelable by @Parcelize.
 */
package org.valnoria.areabook.core.navigation.routes

import kotlinx.parcelize.Parcelize

@Parcelize
object PreachMyGospelBaptismalInterviewExternalRoute : NavigationExternalRoute()
