package org.valnoria.areabook.core.navigation.routes

import kotlinx.parcelize.Parcelize
import org.valnoria.areabook.core.data.dto.people.PersonGender
import org.valnoria.areabook.core.data.dto.people.PersonStatus

@Parcelize
data class CommitmentListRoute(
    val personId: String,
    val personGender: PersonGender,
    val personStatus: PersonStatus,
    val usePersonProgressData: Boolean = false,
) : NavigationRoute()
