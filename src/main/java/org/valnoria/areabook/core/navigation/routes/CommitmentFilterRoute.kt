/*
 * A field-free singleton route, parcelable so it can be put in a Bundle.
 */
package org.valnoria.areabook.core.navigation.routes

import kotlinx.parcelize.Parcelize

@Parcelize
object CommitmentFilterRoute : NavigationRoute()
