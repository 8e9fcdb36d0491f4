/*
 * Gives each MissionaryRole a localized label. The when expression picks one string resource per
 * role, and toResourceString turns the chosen id into display text.
 */
package org.valnoria.areabook.view.leader

import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.MissionaryRole
import org.valnoria.areabook.view.util.toResourceString

val MissionaryRole.displayName: String get() {
    // This when is used as an expression and has no else branch, so it must cover every role;
    // adding a role without a case here stops compilation.
    return (when (this) {
        MissionaryRole.ASSISTANT -> R.string.assistant
        MissionaryRole.ZONE_LEADER_LEAD -> R.string.zone_leader_lead
        MissionaryRole.ZONE_LEADER -> R.string.zone_leader
        MissionaryRole.DISTRICT_LEADER -> R.string.district_leader
        MissionaryRole.DISTRICT_LEADER_TRAINER -> R.string.district_leader_trainer
        MissionaryRole.SISTER_TRAINING_LEADER_LEAD -> R.string.sister_training_leader_lead
        MissionaryRole.TRAINER -> R.string.trainer
        MissionaryRole.BRANCH_PRESIDENT -> R.string.branch_president
        MissionaryRole.SPECIAL_ASSIGNMENT -> R.string.special_assignment
        MissionaryRole.SENIOR_COMPANION -> R.string.senior_companion
        MissionaryRole.JUNIOR_COMPANION -> R.string.junior_companion
        MissionaryRole.SISTER_TRAINING_LEADER -> R.string.sister_training_leader
        MissionaryRole.SISTER_TRAINING_LEADER_TRAINER -> R.string.sister_training_leader_trainer
        MissionaryRole.VISITOR_CENTER_TRAINER -> R.string.visitor_center_trainer
    }).toResourceString()
}
