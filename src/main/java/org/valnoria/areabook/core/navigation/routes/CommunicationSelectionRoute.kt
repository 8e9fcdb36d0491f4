package org.valnoria.areabook.core.navigation.routes

import kotlinx.parcelize.Parcelize
import org.valnoria.areabook.core.data.dto.CommunicationSelectionType

/**
 * Lets the user pick which of the given people to e-mail or text.
 */
@Parcelize
data class CommunicationSelectionRoute(
    val communicationSelectionType: CommunicationSelectionType,
    val peopleIds: List<String>,
) : NavigationRoute()
