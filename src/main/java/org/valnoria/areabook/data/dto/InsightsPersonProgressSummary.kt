/*
 * Mutable holder for one person's progress figures. Each field starts at an empty or zero value,
 * the commitment and principle summaries are optional, and sacrament attendance is kept as a list
 * of entries.
 */
package org.valnoria.areabook.data.dto

import org.valnoria.areabook.data.dto.commitments.CommitmentsSummary
import org.valnoria.areabook.data.dto.event.SacramentAttendanceInfo

class InsightsPersonProgressSummary {
    var personId = ""
    var progressPercent = 0
    var attendances = 0
    var isTempleAttending = false
    var commitmentsSummary: CommitmentsSummary? = null
    var principlesSummary: PrinciplesSummary? = null
    var sacramentAttendance: List<SacramentAttendanceInfo> = listOf()
}
