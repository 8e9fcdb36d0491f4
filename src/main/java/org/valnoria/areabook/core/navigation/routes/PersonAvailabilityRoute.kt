/*
 * Route carrying one person identifier; data class equality compares routes by that id.
 */
package org.valnoria.areabook.core.navigation.routes

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PersonAvailabilityRoute(val personId: String) : Parcelable, NavigationRoute()
