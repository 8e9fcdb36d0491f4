/*
 * Analytics event for confirming area access, carrying two sync counts as string attributes.
 */
package org.valnoria.areabook.domain.analytics.leader

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class LeaderAccessAreaConfirmedAnalyticEvent(
    numUnsyncedActions: Int,
    numFailedSyncActions: Int,
) : AnalyticEvent("Leader - Access Area Confirmed") {

    /**
     * Each count is stored as its decimal text, so 3 becomes "3"; the failed count goes under the
     * "# Failed Unsynced Actions" key.
     */
    init {
        addAttribute("# Total Unsynced Actions", numUnsyncedActions.toString())
        addAttribute("# Failed Unsynced Actions", numFailedSyncActions.toString())
    }
}
