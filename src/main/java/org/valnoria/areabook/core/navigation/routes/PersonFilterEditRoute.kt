/*
 * Route whose three arguments all have defaults, so it can be built empty: a null saved filter id
 * and both flags false.
 */
package org.valnoria.areabook.core.navigation.routes

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PersonFilterEditRoute(
    val savedFilterId: String? = null,
    val addAreaFilter: Boolean = false,
    val newFilter: Boolean = false,
) : Parcelable, NavigationRoute()
