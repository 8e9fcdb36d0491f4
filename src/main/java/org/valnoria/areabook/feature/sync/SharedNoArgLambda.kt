/*
 * Gives many screens one class for argument-free callbacks. Each instance holds nothing but an
 * integer id, and invoke calls the matching function and returns its result as Any?. The
 * id-to-function mapping is the when block below, so adding a callback means adding a branch and
 * having the caller pass the new id.
 */
package org.valnoria.areabook.feature.sync

import org.valnoria.areabook.feature.map.bottomsheet.mapLayersBottomSheetLambda
import org.valnoria.areabook.feature.nurture.NurtureViewModel
import org.valnoria.areabook.feature.nurture.nurtureScreenFirstLambda
import org.valnoria.areabook.feature.nurture.nurtureScreenSecondLambda
import org.valnoria.areabook.feature.people.PeopleViewModel
import org.valnoria.areabook.feature.people.peopleScreenLambda
import org.valnoria.areabook.feature.people.person.add.addPersonScreenLambda
import org.valnoria.areabook.feature.people.person.contactinfo.personContactInfoViewLambda
import org.valnoria.areabook.feature.quicknotes.list.quickNoteListScreenLambda
import org.valnoria.areabook.feature.sacramentattendance.invitations.churchInvitationListScreenLambda
import org.valnoria.areabook.feature.settings.settingsScreenLambda
import org.valnoria.areabook.feature.tasks.list.taskListScreenFirstLambda
import org.valnoria.areabook.feature.tasks.list.taskListScreenSecondLambda
import org.valnoria.areabook.feature.tasks.list.taskListScreenThirdLambda
import org.valnoria.areabook.feature.teachingrecord.teachingRecordScreenLambda
import org.valnoria.areabook.feature.teachingrecord.household.editPersonHouseholdScreenLambda
import org.valnoria.areabook.feature.teachingrecord.progress.church.personSacramentAttendanceScreenLambda
import org.valnoria.areabook.feature.teachingrecord.progress.principles.principlesScreenLambda
import org.valnoria.areabook.feature.teachingrecord.progress.principlesandcommitments.principlesAndCommitmentsScreenLambda
import org.valnoria.areabook.feature.training.trainingItemsScreenFirstLambda
import org.valnoria.areabook.feature.training.trainingItemsScreenSecondLambda
import org.valnoria.areabook.feature.unreported.unreportedScreenLambda
import org.valnoria.areabook.feature.weeklyplanning.weeklyPlanningScreenLambda
import org.valnoria.areabook.feature.weeklyplanning.keyindicators.keyIndicatorGoalScreenFirstLambda
import org.valnoria.areabook.feature.weeklyplanning.keyindicators.keyIndicatorGoalScreenSecondLambda
import org.valnoria.areabook.feature.weeklyplanning.keyindicators.keyIndicatorGoalScreenThirdLambda
import org.valnoria.areabook.feature.weeklyplanning.keyindicators.keyIndicatorGoalScreenFourthLambda
import org.valnoria.areabook.feature.weeklyplanning.keyindicators.keyIndicatorGoalScreenFifthLambda

// Runs one of several argument-free lambda bodies, picked by classId.
class SharedNoArgLambda(
    val classId: Int
) : () -> Any? {
    /**
     * The result is whatever the chosen function returns, handed back as Any?.
     */
    override fun invoke(): Any? {
        // Ids run without gaps from 0 to 28; any other value, negatives included, reaches the else
        // branch and throws IllegalStateException rather than falling back to a default.
        return when (classId) {
            // Id 0 is the only one whose function lives in this sync package; every other id calls
            // into a feature package imported above.
            0 -> syncScreenLambda()
            1 -> mapLayersBottomSheetLambda()
            // Ids 2 and 3 pick two different nurture screen functions, so swapping them swaps
            // behaviour for existing callers.
            2 -> nurtureScreenFirstLambda()
            3 -> nurtureScreenSecondLambda()
            // Ids 4 and 6 are reached through the view model class names rather than screen-level
            // functions.
            4 -> NurtureViewModel.viewModelLambda()
            5 -> peopleScreenLambda()
            6 -> PeopleViewModel.viewModelLambda()
            7 -> addPersonScreenLambda()
            8 -> personContactInfoViewLambda()
            9 -> quickNoteListScreenLambda()
            10 -> churchInvitationListScreenLambda()
            11 -> settingsScreenLambda()
            // Ids 12 to 14 pick three different task list functions, so their order here must
            // match the ids the callers pass.
            12 -> taskListScreenFirstLambda()
            13 -> taskListScreenSecondLambda()
            14 -> taskListScreenThirdLambda()
            15 -> teachingRecordScreenLambda()
            16 -> editPersonHouseholdScreenLambda()
            17 -> personSacramentAttendanceScreenLambda()
            18 -> principlesScreenLambda()
            19 -> principlesAndCommitmentsScreenLambda()
            20 -> trainingItemsScreenFirstLambda()
            21 -> trainingItemsScreenSecondLambda()
            22 -> unreportedScreenLambda()
            23 -> weeklyPlanningScreenLambda()
            24 -> keyIndicatorGoalScreenFirstLambda()
            25 -> keyIndicatorGoalScreenSecondLambda()
            // Ids 24 to 28 are five separate key-indicator goal functions; renumbering any of them
            // changes which one an existing id runs.
            26 -> keyIndicatorGoalScreenThirdLambda()
            27 -> keyIndicatorGoalScreenFourthLambda()
            28 -> keyIndicatorGoalScreenFifthLambda()
            else -> throw IllegalStateException("No AppColorPalette provided")
        }
    }
}
