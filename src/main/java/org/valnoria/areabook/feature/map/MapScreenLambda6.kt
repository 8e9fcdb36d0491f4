/*
 * Wraps one captured value, a stored int and a branch number so that thirty different composable
 * calls share a single invoke(composer, int) shape. invoke casts the composer and int once, then
 * the branch picks a target and casts the captured value to that target's parameter type. The
 * stored changed value goes to each call unchanged. Nothing is checked at construction, so a
 * captured value of the wrong type shows up only when the lambda is invoked.
 */
package org.valnoria.areabook.feature.map

import androidx.compose.runtime.Composer
import kotlinx.collections.immutable.ImmutableList
import org.valnoria.areabook.core.commitment.commitmentDateLambda
import org.valnoria.areabook.core.data.dto.commitments.CommitmentInfo
import org.valnoria.areabook.core.data.dto.people.LocalUnitActivityRsvpTimelineItem
import org.valnoria.areabook.core.data.dto.people.NameAndTitle
import org.valnoria.areabook.core.data.dto.people.TimelineItem
import org.valnoria.areabook.core.filter.PersonFilterViewModel
import org.valnoria.areabook.core.filter.expandedFiltersToolbarContentLambda
import org.valnoria.areabook.core.person.timeline.personTimelineLambda
import org.valnoria.areabook.core.person.timeline.bottomsheet.localUnitActivityReferralBottomSheetLambda
import org.valnoria.areabook.core.person.timeline.bottomsheet.mediaReferralBottomSheetLambda
import org.valnoria.areabook.core.person.timeline.bottomsheet.memberDrivenInitiativeBottomSheetLambda
import org.valnoria.areabook.core.person.timeline.timelineitems.localUnitActivityRsvpTimelineItemViewLambda
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.actions.handleViewModelActionsLambda
import org.valnoria.areabook.core.ui.common.abpSelectionContainerLambda
import org.valnoria.areabook.core.ui.common.sectionHeaderLambda
import org.valnoria.areabook.core.ui.common.ToolbarMenuItem
import org.valnoria.areabook.core.ui.common.toolbarMenuIconItemLambda
import org.valnoria.areabook.core.ui.common.toolbarMenuTextItemLambda
import org.valnoria.areabook.core.ui.dialog.dialogs.confirmApplyTeachingReportToAllDialogLambda
import org.valnoria.areabook.core.ui.dialog.dialogs.confirmationDialogLambda
import org.valnoria.areabook.core.ui.dialog.dialogs.requiredInfoDialogLambda
import org.valnoria.areabook.core.ui.dialog.states.ConfirmApplyTeachingReportToAllState
import org.valnoria.areabook.core.ui.dialog.states.ConfirmationDialogState
import org.valnoria.areabook.core.ui.dialog.states.RequiredInfoDialogState
import org.valnoria.areabook.core.ui.item.infoFieldsLambda
import org.valnoria.areabook.core.ui.item.ItemFieldValue
import org.valnoria.areabook.database.entities.BaptismReportPerson
import org.valnoria.areabook.database.entities.InsightDetails
import org.valnoria.areabook.database.entities.LocalUnitActivityWithLoadedData
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.database.entities.Place
import org.valnoria.areabook.database.entities.QuickNote
import org.valnoria.areabook.database.entities.Temple
import org.valnoria.areabook.feature.areanotes.readonly.AreaNoteReadOnlyInfo
import org.valnoria.areabook.feature.areanotes.readonly.areaNoteReadOnlyScreenLambda
import org.valnoria.areabook.feature.commitment.filter.commitmentFilterScreenLambda
import org.valnoria.areabook.feature.commitment.filter.CommitmentFilterViewModel
import org.valnoria.areabook.feature.insights.baptismreport.baptismReportPersonItemLambda
import org.valnoria.areabook.feature.insights.keyindicators.insight.details.keyIndicatorHistoryDetailsScreenLambda
import org.valnoria.areabook.feature.map.bottomsheet.mapPlaceBottomSheetContentLambda
import org.valnoria.areabook.feature.map.bottomsheet.mapTempleBottomSheetContentLambda
import org.valnoria.areabook.feature.nurture.list.NurtureListViewModel
import org.valnoria.areabook.feature.nurture.list.nurtureListScreenLambda
import org.valnoria.areabook.feature.nurture.training.NurtureTrainingViewModel
import org.valnoria.areabook.feature.nurture.training.nurtureTrainingScreenLambda
import org.valnoria.areabook.feature.people.person.contactinfo.contactInfoInputLambda
import org.valnoria.areabook.feature.people.person.contactinfo.ContactInfoTypeChoiceValue
import org.valnoria.areabook.feature.quicknotes.list.quickNoteListScreenLambda
import org.valnoria.areabook.feature.referrals.training.uncontacted24HourTrainingScreenLambda
import org.valnoria.areabook.feature.referrals.training.Uncontacted24HourTrainingViewModel
import org.valnoria.areabook.feature.settings.features.featureSettingsScreenLambda
import org.valnoria.areabook.feature.settings.features.FeatureSettingsViewModel
import org.valnoria.areabook.feature.sync.syncUserHeaderLambda

// Shared composable lambda with one captured value; classId selects which call is made.
class MapScreenLambda6(val captured: Any?, val changed: Int, val classId: Int) : Function2<Any?, Any?, Any?> {
    /**
     * Casts to generic or function types below, such as ImmutableList<Any?>, Map<Any?, Any?> or
     * (Composer, Int) -> Unit, can only check the outer type at runtime. Their type arguments are
     * erased and unverified.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val id = classId
        // These two casts run before a branch is chosen. A non-Composer p1, or a null or non-Int
        // p2, therefore fails whatever classId holds.
        val composer = p1 as Composer
        val intValue = p2 as Int
        // Ids 0 through 28 each map to one call. Every other value, such as 29 or -1, reaches the
        // final syncUserHeaderLambda branch. A captured value whose type does not match its id
        // throws at its cast and never falls through to another branch.
        return when (id) {
            // Only ImmutableList itself is verified; a list holding other element types still
            // passes.
            0 -> mapScreenListLambda(captured as ImmutableList<Any?>, changed, composer, intValue)
            1 -> commitmentDateLambda(captured as CommitmentInfo, changed, composer, intValue)
            2 -> expandedFiltersToolbarContentLambda(captured as PersonFilterViewModel, changed, composer, intValue)
            // The type checks are exact per branch. For example, a Person captured under id 3
            // fails the TimelineItem cast even though id 6 would accept it.
            3 -> personTimelineLambda(captured as TimelineItem, changed, composer, intValue)
            4 -> localUnitActivityReferralBottomSheetLambda(captured as LocalUnitActivityWithLoadedData, changed, composer, intValue)
            // Only the Map interface is verified; its keys and values are not.
            5 -> mediaReferralBottomSheetLambda(captured as Map<Any?, Any?>, changed, composer, intValue)
            6 -> memberDrivenInitiativeBottomSheetLambda(captured as Person, changed, composer, intValue)
            7 -> localUnitActivityRsvpTimelineItemViewLambda(captured as LocalUnitActivityRsvpTimelineItem, changed, composer, intValue)
            8 -> handleViewModelActionsLambda(captured as AppViewModel, changed, composer, intValue)
            // A captured lambda passes this cast if it is any two-argument function. Its parameter
            // types are not checked, so a mismatch shows only when it is called with the Composer
            // and Int.
            9 -> abpSelectionContainerLambda(captured as (Composer, Int) -> Unit, changed, composer, intValue)
            // Int? is the only nullable cast in this when. A null captured value is accepted here
            // and fails in every other branch.
            10 -> sectionHeaderLambda(captured as Int?, changed, composer, intValue)
            // Ids 11 and 12 cast to two different nested types of ToolbarMenuItem, so the id must
            // be chosen to match the captured item's type.
            11 -> toolbarMenuIconItemLambda(captured as ToolbarMenuItem.IconSourceIcon, changed, composer, intValue)
            12 -> toolbarMenuTextItemLambda(captured as ToolbarMenuItem.Text, changed, composer, intValue)
            13 -> confirmApplyTeachingReportToAllDialogLambda(captured as ConfirmApplyTeachingReportToAllState, changed, composer, intValue)
            14 -> confirmationDialogLambda(captured as ConfirmationDialogState, changed, composer, intValue)
            15 -> requiredInfoDialogLambda(captured as RequiredInfoDialogState, changed, composer, intValue)
            16 -> infoFieldsLambda(captured as ItemFieldValue, changed, composer, intValue)
            17 -> areaNoteReadOnlyScreenLambda(captured as AreaNoteReadOnlyInfo, changed, composer, intValue)
            18 -> commitmentFilterScreenLambda(captured as CommitmentFilterViewModel, changed, composer, intValue)
            19 -> baptismReportPersonItemLambda(captured as BaptismReportPerson, changed, composer, intValue)
            20 -> keyIndicatorHistoryDetailsScreenLambda(captured as InsightDetails, changed, composer, intValue)
            21 -> mapPlaceBottomSheetContentLambda(captured as Place, changed, composer, intValue)
            22 -> mapTempleBottomSheetContentLambda(captured as Temple, changed, composer, intValue)
            23 -> nurtureListScreenLambda(captured as NurtureListViewModel, changed, composer, intValue)
            24 -> nurtureTrainingScreenLambda(captured as NurtureTrainingViewModel, changed, composer, intValue)
            25 -> contactInfoInputLambda(captured as ContactInfoTypeChoiceValue, changed, composer, intValue)
            26 -> quickNoteListScreenLambda(captured as QuickNote, changed, composer, intValue)
            27 -> uncontacted24HourTrainingScreenLambda(captured as Uncontacted24HourTrainingViewModel, changed, composer, intValue)
            // The last explicit id. Adding a target means giving it 29 and moving the
            // syncUserHeaderLambda case to an explicit number, or its callers' ids would reach the
            // new call.
            28 -> featureSettingsScreenLambda(captured as FeatureSettingsViewModel, changed, composer, intValue)
            else -> syncUserHeaderLambda(captured as NameAndTitle, changed, composer, intValue)
        }
    }
}
