@file:JvmName("PrinciplesRouteKt")

package org.valnoria.areabook.core.navigation.routes

import java.time.LocalDate

import org.valnoria.areabook.core.data.dto.dataprivacy.PrivacyLevel
import org.valnoria.areabook.core.data.dto.people.PersonOwnerStatus
import org.valnoria.areabook.core.feature.Feature
import org.valnoria.areabook.core.feature.isEnabled

/**
 * Picks the route by the NEW_WEEKLY_PLANNING flag; ownerStatus and privacyLevel reach only
 * PrinciplesRoute.
 */
fun getPrinciplesOrPrinciplesAndCommitmentsRoute(
    personId: String,
    confirmationDate: LocalDate?,
    ownerStatus: PersonOwnerStatus,
    privacyLevel: PrivacyLevel? = null,
    usePersonProgressData: Boolean = false,
): NavigationRoute {
    val newWeeklyPlanningFeature = Feature.NEW_WEEKLY_PLANNING.isEnabled()

    return if (newWeeklyPlanningFeature) {
        // The false opens the principles tab rather than commitments.
        PrinciplesAndCommitmentsRoute(personId, confirmationDate, usePersonProgressData, false)
    } else {
        // Reduces confirmationDate to a yes/no flag, so the date itself is lost.
        PrinciplesRoute(
            personId = personId,
            hasConfirmationDate = confirmationDate != null,
            ownerStatus = ownerStatus,
            privacyLevel = privacyLevel,
            usePersonProgressData = usePersonProgressData,
        )
    }
}
