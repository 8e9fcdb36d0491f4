/*
 * Describes saving a custom group as one analytic event. Its init attaches four attributes: two
 * flags, the member count and a readable standard-group label.
 */
package org.valnoria.areabook.domain.analytics.groups

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class GroupSaveAnalyticEvent(
    isAdd: Boolean,
    isMissionaryOwner: Boolean,
    numPeople: Int,
    predefinedGroupId: Long?,
) : AnalyticEvent(name = "Custom Group - Saved") {

    init {
        addAttribute("Is Adding New?", getHasDataString(isAdd))
        addAttribute("Is Adding Missionary Owner?", getHasDataString(isMissionaryOwner))
        addAttribute("# People", numPeople.toString())
        // The nullable id is turned into a label rather than sent raw, so null reports "None" and
        // an unmatched id reports "Unknown".
        addAttribute("Standard Group", predefinedGroupId.getStandardGroupName())
    }

    /**
     * Fixed lookup from predefined group id to display name. For example, 3L yields "Interested
     * People", and any id without a branch, such as 20L, falls to "Unknown", so a new standard
     * group needs its own branch here.
     */
    private fun Long?.getStandardGroupName(): String =
        when (this) {
            null -> "None"
            1L -> "Daily Contact"
            2L -> "Daily Planning"
            3L -> "Interested People"
            4L -> "Invited to Church"
            5L -> "Learning English"
            6L -> "Members Not to Contact"
            7L -> "Members to Ask for Rides"
            8L -> "Members to Visit"
            9L -> "Members Who Speak Spanish"
            10L -> "Members Who've Moved"
            11L -> "Part-Member Families"
            12L -> "People I'm Following"
            13L -> "People We're Teaching"
            14L -> "Recent Converts"
            15L -> "Ward Mission Leaders"
            16L -> "Weekly Planning"
            17L -> "Members to Follow Up With"
            18L -> "Members to Work With"
            19L -> "Members to Teach With"
            else -> "Unknown"
        }
}
