@file:JvmName("CommitmentRoutesKt")

package org.valnoria.areabook.core.navigation.routes

import org.valnoria.areabook.core.data.dto.commitments.CommitmentInfo
import org.valnoria.areabook.core.data.dto.people.PersonFullNameAndStatusContainer
import org.valnoria.areabook.core.data.dto.people.PersonGender
import org.valnoria.areabook.core.feature.Feature
import org.valnoria.areabook.core.feature.isEnabled

/**
 * Edits this commitment of its person; a custom commitment opens in custom mode.
 */
fun CommitmentInfo.getCommitmentEditRoute(): NavigationRoute =
    CommitmentEditRoute(personId!!, teachingItemId, isCustom())

/**
 * Picks the route by the NEW_WEEKLY_PLANNING flag, like getPrinciplesOrPrinciplesAndCommitmentsRoute:
 * the commitments tab of PrinciplesAndCommitmentsRoute, else CommitmentListRoute. The person must
 * have a status.
 */
fun getCommitmentListOrPrinciplesAndCommitmentsRoute(
    person: PersonFullNameAndStatusContainer,
    usePersonProgressData: Boolean = false,
): NavigationRoute =
    if (Feature.NEW_WEEKLY_PLANNING.isEnabled()) {
        PrinciplesAndCommitmentsRoute(person.id, person.confirmationDate, usePersonProgressData, true)
    } else {
        CommitmentListRoute(
            personId = person.id,
            personGender = person.gender ?: PersonGender.NOT_RECORDED,
            personStatus = person.status!!,
            usePersonProgressData = usePersonProgressData,
        )
    }
