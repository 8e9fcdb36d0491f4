package org.valnoria.areabook.core.navigation.routes

import kotlinx.parcelize.Parcelize

/**
 * Opens one church unit; unitId is the unit's org id.
 */
@Parcelize
data class ChurchUnitRoute(val unitId: Long) : NavigationRoute()
