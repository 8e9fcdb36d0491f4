/*
 * Routes from a person to their commitments: a parcelable route that carries the person's id,
 * gender and status, and a chooser that builds either that route or the principles-and-commitments
 * route, depending on the feature flag.
 */
package org.valnoria.areabook.core.navigation.routes

import kotlinx.parcelize.Parcelize
import org.valnoria.areabook.core.data.dto.people.PersonGender
import org.valnoria.areabook.core.data.dto.people.PersonStatus
import org.valnoria.areabook.core.data.dto.people.PersonFullNameAndStatusContainer
import org.valnoria.areabook.core.feature.Feature
import org.valnoria.areabook.core.feature.isEnabled

@Parcelize
data class CommitmentListRoute(
    val personId: String,
    val personGender: PersonGender,
    val personStatus: PersonStatus,
    val usePersonProgressData: Boolean = false,
) : NavigationRoute()

/**
 * Picks the route by the NEW_WEEKLY_PLANNING flag, as getPrinciplesOrPrinciplesAndCommitmentsRoute
 * does: the principles-and-commitments screen opened on its commitments tab, or the commitment list.
 */
fun getCommitmentListOrPrinciplesAndCommitmentsRoute(
    person: PersonFullNameAndStatusContainer,
    usePersonProgressData: Boolean = false,
): NavigationRoute =
    if (Feature.NEW_WEEKLY_PLANNING.isEnabled()) {
        /**
         * This route takes the person's confirmation date instead of gender and status.
         */
        PrinciplesAndCommitmentsRoute(person.id, person.confirmationDate, usePersonProgressData, true)
    } else {
        // A person with no recorded gender gets NOT_RECORDED, and one with no status gets
        // INTERESTED, since both fields are non-null here.
        CommitmentListRoute(
            personId = person.id,
            personGender = person.gender ?: PersonGender.NOT_RECORDED,
            personStatus = person.status ?: PersonStatus.INTERESTED,
            usePersonProgressData = usePersonProgressData,
        )
    }
