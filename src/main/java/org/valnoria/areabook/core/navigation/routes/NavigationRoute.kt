/*
 * Sealed Parcelable base; subclasses here gain Parcelable code through @Parcelize.
 */
package org.valnoria.areabook.core.navigation.routes

import android.os.Parcelable

sealed class NavigationRoute : Parcelable
