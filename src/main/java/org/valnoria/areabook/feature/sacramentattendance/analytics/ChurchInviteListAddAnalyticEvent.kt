/*
 * A fixed business analytic event with no attributes; its names mark an addition to the church
 * invite list.
 */
package org.valnoria.areabook.feature.sacramentattendance.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent

class ChurchInviteListAddAnalyticEvent: AnalyticEvent("church invite", "invited list add") {

    init {
        businessEvent = true
        businessEventName = "Church Invite - Invited List Add"
    }

}
