/*
 * Analytics event for the stewardship (local info) menu option. The Boolean chooses between the
 * online missionary label and the local unit label.
 */
package org.valnoria.areabook.domain.analytics.teachingrecord

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class TeachingRecordTapLocalInfoMenuItemAnalyticEvent(isPersonAssignedToMissionaryOnline: Boolean): AnalyticEvent("Teaching Record - Tap on stewardship (local info) menu option") {

    init {
        addAttribute("Stewardship Assignment", if (isPersonAssignedToMissionaryOnline) "Missionary (Online)" else "Unit (Local)")
    }

}
