/*
 * Records that a leader confirmed access to an area, as an event labelled "leader" and "confirm
 * access area". The constructor's counts are not stored as fields; they are attached as metric
 * attributes.
 */
package org.valnoria.areabook.feature.mission.analytics.leader

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticMetricAttribute

class LeaderAccessAreaConfirmedAnalyticEvent(
    numUnsyncedActions: Int,
    numFailedSyncActions: Int,
)
    : AnalyticEvent("leader", "confirm access area")
{
    /**
     * Marks the event as a business event named "Leader - Access Area". The failed count goes
     * under NumFailedUnsyncedActions.
     */
    init {
        businessEvent = true
        businessEventName = "Leader - Access Area"
        addMetricAttribute(AnalyticMetricAttribute.NumUnsyncedActions, numUnsyncedActions)
        addMetricAttribute(AnalyticMetricAttribute.NumFailedUnsyncedActions, numFailedSyncActions)
    }
}
