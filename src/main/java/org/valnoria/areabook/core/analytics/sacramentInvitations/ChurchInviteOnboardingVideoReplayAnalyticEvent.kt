/*
 * Church invite training-video replay event, also flagged as a business event with a fixed
 * business event name.
 */
package org.valnoria.areabook.core.analytics.sacramentInvitations

import org.valnoria.areabook.core.analytics.AnalyticEvent

class ChurchInviteOnboardingVideoReplayAnalyticEvent : AnalyticEvent(category = "church invite", action = "training video replay") {
    init {
        businessEvent = true
        businessEventName = "Church Invite - Training Video Replay"
    }
}
