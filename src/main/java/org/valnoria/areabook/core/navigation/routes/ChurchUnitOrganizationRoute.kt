package org.valnoria.areabook.core.navigation.routes

import kotlinx.parcelize.Parcelize
import org.valnoria.areabook.core.data.dto.people.CallingOrganization

/**
 * Opens the callings of one organization within a church unit.
 */
@Parcelize
data class ChurchUnitOrganizationRoute(
    val unitId: Long,
    val organization: CallingOrganization,
) : NavigationRoute()
