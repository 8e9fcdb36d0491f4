/*
 * A serializable tally of baptism form outcomes and goal dates, with every count starting at zero
 * and upcoming baptisms split across three weeks.
 */
package org.valnoria.areabook.core.data.dto.baptismreport

import java.io.Serializable

class BaptismReportCounts : Serializable {
    var successfulBaptismForms = 0
    var notSubmittedBaptismForms = 0
    var pendingBaptismForms = 0
    var rejectedBaptismForms = 0
    var overdueBaptismGoalDates = 0
    var upcomingBaptismsWeek1 = 0
    var upcomingBaptismsWeek2 = 0
    var upcomingBaptismsWeek3 = 0
}
