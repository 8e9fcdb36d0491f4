/*
 * Describes the church-invite goal-set analytics event, marked in init as a business event under a
 * readable name.
 */
package org.valnoria.areabook.feature.weeklyplanning.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent

class ChurchInviteGoalSetAnalyticEvent : AnalyticEvent("church invite", "goal set") {
    init {
        businessEvent = true
        businessEventName = "Church Invite - Goal Set"
    }
}
