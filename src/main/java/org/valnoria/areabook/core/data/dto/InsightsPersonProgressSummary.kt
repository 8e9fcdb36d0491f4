/*
 * A mutable holder for one person's progress figures: percent complete, commitment and principle
 * summaries, sacrament attendance records, temple attendance and an attendance count.
 */
package org.valnoria.areabook.core.data.dto

import org.valnoria.areabook.core.data.dto.commitments.CommitmentsSummary
import org.valnoria.areabook.core.data.dto.event.SacramentAttendanceInfo
import org.valnoria.areabook.core.data.dto.principle.PrinciplesSummary

class InsightsPersonProgressSummary {
    /**
     * Starts as an empty string until it is set, while progressPercent and attendances start at
     * zero.
     */
    var personId: String = ""
    var progressPercent: Int = 0
    var commitmentsSummary: CommitmentsSummary? = null
    var principlesSummary: PrinciplesSummary? = null
    var sacramentAttendance: List<SacramentAttendanceInfo> = listOf()
    var isTempleAttending: Boolean = false
    var attendances: Int = 0
}
