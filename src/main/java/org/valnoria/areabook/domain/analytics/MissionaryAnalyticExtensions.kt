/*
 * Turns the constants of three missionary enums into readable labels for analytics attributes.
 * Each label is an extension property whose getter is a `when` expression with no else branch.
 * Adding an enum constant without a label therefore stops compilation instead of sending a blank
 * value. The getters keep no state and return the same literal for a given constant on every call.
 * Analytics reports group by these exact strings, so editing a label's text changes the value that
 * is recorded from then on.
 */
package org.valnoria.areabook.domain.analytics

import org.valnoria.areabook.data.dto.MissionaryLeaderPosition
import org.valnoria.areabook.data.dto.MissionaryLeaderPosition.*
import org.valnoria.areabook.data.dto.MissionaryRole
import org.valnoria.areabook.data.dto.MissionaryRole.*
import org.valnoria.areabook.data.dto.MissionaryType
import org.valnoria.areabook.data.dto.MissionaryType.*

val MissionaryRole.analyticDescription get() = when(this) {
    ASSISTANT -> "Assistant"
    ZONE_LEADER_LEAD -> "Zone Leader Lead"
    ZONE_LEADER -> "Zone Leader"
    DISTRICT_LEADER -> "District Leader"
    DISTRICT_LEADER_TRAINER -> "District Leader Trainer"
    SISTER_TRAINING_LEADER_LEAD -> "Sister Training Leader Lead"
    TRAINER -> "Trainer"
    BRANCH_PRESIDENT -> "Branch President"
    SPECIAL_ASSIGNMENT -> "Special Assignment"
    SENIOR_COMPANION -> "Senior Companion"
    JUNIOR_COMPANION -> "Junior Companion"
    SISTER_TRAINING_LEADER -> "Sister Training Leader"
    SISTER_TRAINING_LEADER_TRAINER -> "Sister Training Leader Trainer"
    VISITOR_CENTER_TRAINER -> "Visitor Center Trainer"
}

val MissionaryType.analyticDescription get() = when(this) {
    ELDER -> "Elder"
    SISTER -> "Sister"
    SENIOR_COUPLE_ELDER -> "Senior Couple Elder"
    SENIOR_COUPLE_SISTER -> "Senior Couple Sister"
    SENIOR_ELDER -> "Senior Elder"
    SENIOR_SISTER -> "Senior Sister"
    PART_TIME_ELDER -> "Part-Time Elder"
    PART_TIME_SISTER -> "Part-Time Sister"
    // The label adds "Senior", which the constant name lacks.
    PART_TIME_COUPLE_ELDER -> "Part-Time Senior Couple Elder"
    PART_TIME_COUPLE_SISTER -> "Part-Time Senior Couple Sister"
}

val MissionaryLeaderPosition.analyticDescription get() = when(this) {
    MISSION_PRESIDENT -> "Mission President"
    MISSION_PRESIDENT_COMPANION -> "Mission President Companion"
    // Both counselor labels say "Presidency", while their constant names say "PRESIDENT".
    MISSION_PRESIDENT_FIRST_COUNSELOR -> "Mission Presidency First Counselor"
    MISSION_PRESIDENT_SECOND_COUNSELOR -> "Mission Presidency Second Counselor"
}
