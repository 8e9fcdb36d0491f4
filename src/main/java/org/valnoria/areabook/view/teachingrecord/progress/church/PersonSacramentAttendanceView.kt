/*
 * Screen contract for sacrament attendance: error display, floating action button toggling and
 * summary count binding.
 */
package org.valnoria.areabook.view.teachingrecord.progress.church

import org.valnoria.areabook.view.BaseErrorView

interface PersonSacramentAttendanceView : BaseErrorView {

    fun showFab()
    fun hideFab()

    fun bindSummaryCounts(counts: AttendanceCounts)

}
