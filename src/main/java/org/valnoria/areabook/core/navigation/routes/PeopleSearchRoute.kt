/*
 * Argument-free singleton route; as a data object it gets a readable toString and equals.
 */
package org.valnoria.areabook.core.navigation.routes

import kotlinx.parcelize.Parcelize

@Parcelize
data object PeopleSearchRoute : NavigationRoute()
