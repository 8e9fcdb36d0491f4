/*
 * Streams the mission service's referral missionary flow for a referral guid, or a single null
 * when that guid is null or blank.
 */
package org.valnoria.areabook.core.person.timeline

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

internal suspend fun FlowCollector<Any?>.emitReferralMissionaryFlow
    (referralGuid: String?, model: PersonTimelineViewModel)
{
    emitAll (
        if (referralGuid.isNullOrBlank())
            flowOf(null)
        else
            model.missionService.getReferralMissionaryByPersonIdFlow(referralGuid)
    )
}
