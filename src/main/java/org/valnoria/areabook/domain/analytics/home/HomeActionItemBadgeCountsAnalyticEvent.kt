/*
 * Captures all nine home action item badge counts in one event. Its init attaches each count as a
 * decimal string under its own label, so a single send reports the full badge state.
 */
package org.valnoria.areabook.domain.analytics.home

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class HomeActionItemBadgeCountsAnalyticEvent(
    uncontactedReferralsCount: Int,
    followUpCount: Int,
    overdueIncompleteTasksCount: Int,
    unreportedLessonsCount: Int,
    unreportedCommitmentsCount: Int,
    unreportedContactsCount: Int,
    unusedQuickNotesCount: Int,
    uncompletedTrainingItemsCount: Int,
    notSentNoticesCount: Int,
) : AnalyticEvent(name = "Home - Action Item Badge Counts") {
    /**
     * Counts are stored as text through toString with no range check, so zero becomes "0" and a
     * negative count passes through unchanged. Adding a badge needs both a new parameter and a
     * matching addAttribute line.
     */
    init {
        addAttribute("Uncontacted Referrals", uncontactedReferralsCount.toString())
        addAttribute("Follow Up", followUpCount.toString())
        addAttribute("Overdue Incomplete Tasks", overdueIncompleteTasksCount.toString())
        addAttribute("Unreported Lessons", unreportedLessonsCount.toString())
        addAttribute("Unreported Commitments", unreportedCommitmentsCount.toString())
        addAttribute("Unreported Contacts", unreportedContactsCount.toString())
        addAttribute("Unused Quick Notes", unusedQuickNotesCount.toString())
        addAttribute("Uncompleted Training Items", uncompletedTrainingItemsCount.toString())
        addAttribute("Not Sent Notices", notSentNoticesCount.toString())
    }
}
