/*
 * Sealed Parcelable base; subclasses must share this package and module.
 */
package org.valnoria.areabook.core.navigation.routes

import android.os.Parcelable

sealed class NavigationExternalRoute : Parcelable
