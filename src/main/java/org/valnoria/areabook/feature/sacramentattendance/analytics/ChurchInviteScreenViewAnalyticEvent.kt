/*
 * A fixed business analytic event with no attributes; its names mark a view of the church invite
 * page.
 */
package org.valnoria.areabook.feature.sacramentattendance.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent

class ChurchInviteScreenViewAnalyticEvent: AnalyticEvent("church invite", "church invite page views") {

    init {
        businessEvent = true
        businessEventName = "Church Invite - Church Invite Page Views"
    }

}
