/*
 * Sealed Parcelable base; concrete subclasses must supply their own Parcelable implementation.
 */
package org.valnoria.areabook.core.navigation.routes

import android.os.Parcelable

sealed class NavigationTopLevelRoute : Parcelable
