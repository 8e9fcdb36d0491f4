/*
 * A fixed business analytic event with no attributes; its names mark a status change on the church
 * invite half sheet.
 */
package org.valnoria.areabook.feature.sacramentattendance.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent

class ChurchInviteHalfSheetStatusChangeAnalyticEvent: AnalyticEvent("church invite", "invited status change") {

    init {
        businessEvent = true
        businessEventName = "Church Invite - Invited Status Change"
    }

}
