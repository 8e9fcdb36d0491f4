/*
 * Sealed Parcelable base extended by MergeRoute and MissionFilterRoute in this package.
 */
package org.valnoria.areabook.core.navigation.routes

import android.os.Parcelable

sealed class NavigationRouteWithResult : Parcelable
