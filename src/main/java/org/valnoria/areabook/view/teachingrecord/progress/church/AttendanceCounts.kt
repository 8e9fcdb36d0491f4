/*
 * Pairs two Int attendance tallies, one for this year and one overall.
 */
package org.valnoria.areabook.view.teachingrecord.progress.church

data class AttendanceCounts (
    val timesThisYear: Int,
    val timesTotal: Int)
