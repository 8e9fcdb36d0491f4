/*
 * Route keyed by a single person id; Parcelize generates its parceling from that property.
 */
package org.valnoria.areabook.core.navigation.routes

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PersonFellowshipperForEditRoute(val personId: String) : Parcelable, NavigationRoute()
