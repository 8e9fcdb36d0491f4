/*
 * Streams the person's principles for the view model's personId and confirmationDate, passing
 * false, and filters each emission with filterPrinciplesTaughtAfterBaptism; mapLatest drops older
 * work when a newer list arrives.
 */
package org.valnoria.areabook.feature.teachingrecord.progress.principlesandcommitments

import kotlinx.coroutines.flow.mapLatest
import org.valnoria.areabook.core.domain.principles.PrincipleService

internal fun principlesTaughtAfterBaptismFlow(
    principleService: PrincipleService,
    viewModel: PrinciplesAndCommitmentsViewModel,
    cohortPersonId: Long?,
    isNurtureContentAvailable: Boolean,
) = principleService.getPrinciplesForPersonFlow(viewModel.personId, false, viewModel.confirmationDate, cohortPersonId, isNurtureContentAvailable)
    .mapLatest { it.filterPrinciplesTaughtAfterBaptism() }
