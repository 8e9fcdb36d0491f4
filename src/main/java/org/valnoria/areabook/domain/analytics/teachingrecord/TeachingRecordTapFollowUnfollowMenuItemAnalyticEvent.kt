/*
 * Analytics event for the follow/unfollow menu option. The Boolean chooses which of the two labels
 * is recorded.
 */
package org.valnoria.areabook.domain.analytics.teachingrecord

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class TeachingRecordTapFollowUnfollowMenuItemAnalyticEvent(isFollowTap: Boolean) : AnalyticEvent("Teaching Record - Tap on Follow/Unfollow menu option") {

    init {
        addAttribute("Follow/Unfollow", if (isFollowTap) "Follow" else "Unfollow")
    }
}
