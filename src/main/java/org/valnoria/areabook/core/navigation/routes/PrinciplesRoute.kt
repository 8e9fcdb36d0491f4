/*
 * Holds PrinciplesRoute and a factory that returns either it or PrinciplesAndCommitmentsRoute,
 * depending on a feature flag checked on each call.
 */
package org.valnoria.areabook.core.navigation.routes

import kotlinx.parcelize.Parcelize

import org.valnoria.areabook.core.data.dto.dataprivacy.PrivacyLevel
import org.valnoria.areabook.core.data.dto.people.PersonOwnerStatus
import java.time.LocalDate
import org.valnoria.areabook.core.feature.Feature
import org.valnoria.areabook.core.feature.isEnabled

/**
 * Keeps only whether a confirmation date exists, not the date itself.
 */
@Parcelize
data class PrinciplesRoute(
    val personId: String,
    val hasConfirmationDate: Boolean,
    val ownerStatus: PersonOwnerStatus,
    val privacyLevel: PrivacyLevel?,
    val usePersonProgressData: Boolean = false,
) : NavigationRoute()

fun getPrinciplesOrPrinciplesAndCommitmentsRoute(
    personId: String,
    confirmationDate: LocalDate?,
    ownerStatus: PersonOwnerStatus,
    privacyLevel: PrivacyLevel? = null,
    usePersonProgressData: Boolean = false,
): NavigationRoute {
    /**
     * Read on every call, so the route returned follows the flag's current state.
     */
    val newWeeklyPlanningFeature = Feature.NEW_WEEKLY_PLANNING.isEnabled()

    return if (newWeeklyPlanningFeature) {
        // The trailing false is startOnCommitmentsTab; ownerStatus and privacyLevel are not
        // carried on this branch.
        PrinciplesAndCommitmentsRoute(personId, confirmationDate, usePersonProgressData, false)
    } else {
        // A null confirmationDate gives hasConfirmationDate false, and any date gives true.
        PrinciplesRoute(
            personId = personId,
            hasConfirmationDate = confirmationDate != null,
            ownerStatus = ownerStatus,
            privacyLevel = privacyLevel,
            usePersonProgressData = usePersonProgressData,
        )
    }
}
