/*
 * Church invite followup-video play event, also flagged as a business event with a fixed business
 * event name.
 */
package org.valnoria.areabook.core.analytics.sacramentInvitations

import org.valnoria.areabook.core.analytics.AnalyticEvent

class FollowingUpOnChurchInvitesOnboardingVideoPlayedAnalyticEvent : AnalyticEvent(category = "church invite", action = "followup video play") {
    init {
        businessEvent = true
        businessEventName = "Church Invite - Followup Video Played"
    }
}
