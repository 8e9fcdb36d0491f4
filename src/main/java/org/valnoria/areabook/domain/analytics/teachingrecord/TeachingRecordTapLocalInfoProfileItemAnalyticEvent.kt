/*
 * Analytics event for the stewardship (local info) profile item. It records the same "Stewardship
 * Assignment" attribute, with the same labels, as the menu-item event.
 */
package org.valnoria.areabook.domain.analytics.teachingrecord

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class TeachingRecordTapLocalInfoProfileItemAnalyticEvent(isPersonAssignedToMissionaryOnline: Boolean): AnalyticEvent("Teaching Record - Tap on stewardship (local info) profile item") {

    init {
        addAttribute("Stewardship Assignment", if (isPersonAssignedToMissionaryOnline) "Missionary (Online)" else "Unit (Local)")
    }

}
