package org.valnoria.areabook.core.navigation.routes

import kotlinx.parcelize.Parcelize

/**
 * Has no fields; the new custom commitment comes back as the navigation result.
 */
@Parcelize
object CustomCommitmentRoute : NavigationRouteWithResult()
