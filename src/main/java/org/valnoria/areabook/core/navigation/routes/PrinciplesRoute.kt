package org.valnoria.areabook.core.navigation.routes

import kotlinx.parcelize.Parcelize

import org.valnoria.areabook.core.data.dto.dataprivacy.PrivacyLevel
import org.valnoria.areabook.core.data.dto.people.PersonOwnerStatus

/**
 * Holds only whether a confirmation date exists; usePersonProgressData defaults to false when
 * omitted.
 */
@Parcelize
data class PrinciplesRoute(
    val personId: String,
    val hasConfirmationDate: Boolean,
    val ownerStatus: PersonOwnerStatus,
    val privacyLevel: PrivacyLevel?,
    val usePersonProgressData: Boolean = false,
) : NavigationRoute()
