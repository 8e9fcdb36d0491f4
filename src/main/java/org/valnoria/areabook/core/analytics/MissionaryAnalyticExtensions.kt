/*
 * Maps missionary role, type and leader position values to the readable labels sent with analytics
 * events. The receivers are non-null and each when has no else branch, so every enum constant must
 * be listed. Adding a constant to any of these enums without a label here stops compilation, which
 * keeps the reported labels complete. The strings are the reported values, so editing one changes
 * what analytics records for that case.
 */
package org.valnoria.areabook.core.analytics

import org.valnoria.areabook.core.data.dto.MissionaryLeaderPosition
import org.valnoria.areabook.core.data.dto.MissionaryRole
import org.valnoria.areabook.core.data.dto.MissionaryType

/**
 * Roles ending in _LEAD are labelled as the base role followed by "(Senior Companion)", e.g.
 * ZONE_LEADER_LEAD gives "Zone Leader (Senior Companion)".
 */
fun MissionaryRole.getAnalyticDescription(): String {
    return when (this) {
        MissionaryRole.ASSISTANT -> "Assistant"
        MissionaryRole.ZONE_LEADER_LEAD -> "Zone Leader (Senior Companion)"
        MissionaryRole.ZONE_LEADER -> "Zone Leader"
        MissionaryRole.DISTRICT_LEADER -> "District Leader"
        MissionaryRole.DISTRICT_LEADER_TRAINER -> "District Leader Trainer"
        MissionaryRole.SISTER_TRAINING_LEADER_LEAD -> "Sister Training Leader (Senior Companion)"
        MissionaryRole.TRAINER -> "Trainer"
        MissionaryRole.BRANCH_PRESIDENT -> "Branch President"
        MissionaryRole.SPECIAL_ASSIGNMENT -> "Special Assignment"
        MissionaryRole.SENIOR_COMPANION -> "Senior Companion"
        MissionaryRole.JUNIOR_COMPANION -> "Junior Companion"
        MissionaryRole.SISTER_TRAINING_LEADER -> "Sister Training Leader"
        MissionaryRole.SISTER_TRAINING_LEADER_TRAINER -> "Sister Training Leader Trainer"
        MissionaryRole.VISITOR_CENTER_TRAINER -> "Visitor Center Trainer"
    }
}

/**
 * Part-time couple types add "Senior" to their labels, e.g. PART_TIME_COUPLE_ELDER gives
 * "Part-Time Senior Couple Elder".
 */
fun MissionaryType.getAnalyticDescription(): String {
    return when (this) {
        MissionaryType.ELDER -> "Elder"
        MissionaryType.SISTER -> "Sister"
        MissionaryType.SENIOR_COUPLE_ELDER -> "Senior Couple Elder"
        MissionaryType.SENIOR_COUPLE_SISTER -> "Senior Couple Sister"
        MissionaryType.SENIOR_ELDER -> "Senior Elder"
        MissionaryType.SENIOR_SISTER -> "Senior Sister"
        MissionaryType.PART_TIME_ELDER -> "Part-Time Elder"
        MissionaryType.PART_TIME_SISTER -> "Part-Time Sister"
        MissionaryType.PART_TIME_COUPLE_ELDER -> "Part-Time Senior Couple Elder"
        MissionaryType.PART_TIME_COUPLE_SISTER -> "Part-Time Senior Couple Sister"
    }
}

/**
 * Mission presidency counselors are labelled "First"/"Second" while area presidency counselors use
 * "1st"/"2nd"; keep the strings as they are so reported values stay consistent with earlier
 * events.
 */
fun MissionaryLeaderPosition.getAnalyticDescription(): String {
    return when (this) {
        MissionaryLeaderPosition.MISSION_PRESIDENT -> "Mission President"
        MissionaryLeaderPosition.MISSION_PRESIDENT_COMPANION -> "Mission President Companion"
        MissionaryLeaderPosition.MISSION_PRESIDENT_FIRST_COUNSELOR -> "Mission Presidency First Counselor"
        MissionaryLeaderPosition.MISSION_PRESIDENT_SECOND_COUNSELOR -> "Mission Presidency Second Counselor"
        MissionaryLeaderPosition.AREA_PRESIDENT -> "Area President"
        MissionaryLeaderPosition.AREA_PRESIDENT_FIRST_COUNSELOR -> "Area Presidency 1st Counselor"
        MissionaryLeaderPosition.AREA_PRESIDENT_SECOND_COUNSELOR -> "Area Presidency 2nd Counselor"
        MissionaryLeaderPosition.AREA_EXECUTIVE_SECRETARY -> "Area Executive Secretary"
        MissionaryLeaderPosition.ACTING_MISSION_LEADER -> "Acting Mission Leader"
        MissionaryLeaderPosition.GENERAL_AUTHORITY_SEVENTY -> "General Authority Seventy"
    }
}
