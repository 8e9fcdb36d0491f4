/*
 * Parcelable route holding only a person id; two instances are equal when their ids match.
 */
package org.valnoria.areabook.core.navigation.routes

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PersonFellowshippersEditRoute(val personId: String) : Parcelable, NavigationRoute()
