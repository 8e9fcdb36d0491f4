/*
 * Lets one function class stand in for thirty different composable bodies. A constructor fixes
 * which body an instance will run and the three values it carries, and invoke later casts those
 * values and forwards them. The five fields are set once and never change, so an instance always
 * renders the same target with the same captures. Whoever builds an instance must store values
 * whose classes match what that id's branch casts to, because nothing checks this until invoke
 * runs.
 */
package org.valnoria.areabook.core.ui.common

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import java.time.LocalDate
import org.valnoria.areabook.core.data.dto.DateNavigationType
import org.valnoria.areabook.core.data.dto.ProsAreaInfo
import org.valnoria.areabook.core.data.dto.event.EventInfo
import org.valnoria.areabook.core.data.dto.event.EventVerifyStatus
import org.valnoria.areabook.core.data.dto.interactions.Interaction
import org.valnoria.areabook.core.data.dto.interactions.InteractionNextStep
import org.valnoria.areabook.core.data.dto.people.ListPerson
import org.valnoria.areabook.core.data.dto.principle.LessonPrinciple
import org.valnoria.areabook.core.event.eventReportStatusBarLambda
import org.valnoria.areabook.core.event.edit.EventEditViewModel
import org.valnoria.areabook.core.person.item.PersonItemViewModel
import org.valnoria.areabook.core.person.timeline.bottomsheet.mediaReferralBottomSheetLambda
import org.valnoria.areabook.core.tasks.edit.TaskEditViewModel
import org.valnoria.areabook.core.ui.date.dateNavigationToolbarLambda
import org.valnoria.areabook.core.ui.dialog.dialogs.singleChoiceDateDialogLambda
import org.valnoria.areabook.core.ui.dialog.states.SingleChoiceDateDialogState
import org.valnoria.areabook.core.ui.drawer.DrawerViewModel
import org.valnoria.areabook.core.ui.person.chip.editablePersonChipListLambda
import org.valnoria.areabook.database.entities.CustomGroup
import org.valnoria.areabook.database.entities.Event
import org.valnoria.areabook.database.entities.MapLocation
import org.valnoria.areabook.database.entities.Place
import org.valnoria.areabook.feature.baptismforms.list.baptismFormActionListScreenLambda
import org.valnoria.areabook.feature.baptismforms.list.BaptismFormActionListViewModel
import org.valnoria.areabook.feature.calendar.calendarScreenLambda
import org.valnoria.areabook.feature.calendar.CalendarViewModel
import org.valnoria.areabook.feature.calendar.EventBottomSheetInfo
import org.valnoria.areabook.feature.calendar.bottomsheet.eventBottomSheetContentLambda
import org.valnoria.areabook.feature.calendar.members.calendarMembersScreenLambda
import org.valnoria.areabook.feature.calendar.members.CalendarMembersViewModel
import org.valnoria.areabook.feature.churchactivities.list.churchActivitiesListFilterBottomSheetLambda
import org.valnoria.areabook.feature.churchactivities.list.ChurchActivitiesListFilterSettings
import org.valnoria.areabook.feature.churchactivities.list.ChurchActivitiesListViewModel
import org.valnoria.areabook.feature.churchactivities.share.shareLocalUnitActivityScreenLambda
import org.valnoria.areabook.feature.churchactivities.share.ShareLocalUnitActivityViewModel
import org.valnoria.areabook.feature.dataprivacy.list.privacyNoticeListScreenLambda
import org.valnoria.areabook.feature.dataprivacy.list.PrivacyNoticeListViewModel
import org.valnoria.areabook.feature.event.addprinciples.selectablePrincipleItemLambda
import org.valnoria.areabook.feature.event.addprinciples.SelectedPrincipleInfo
import org.valnoria.areabook.feature.event.addprinciples.addprinciplesreport.principleReportPeopleInfoLambda
import org.valnoria.areabook.feature.home.customGroupViewHolderLambda
import org.valnoria.areabook.feature.home.homeScreenLambda
import org.valnoria.areabook.feature.home.HomeViewModel
import org.valnoria.areabook.feature.interactions.interaction.InteractionViewModel
import org.valnoria.areabook.feature.interactions.interaction.archive.archiveInteractionScreenLambda
import org.valnoria.areabook.feature.interactions.interaction.archive.ArchiveInteractionViewModel
import org.valnoria.areabook.feature.interactions.interaction.compose.interactionStatusDropdownLambda
import org.valnoria.areabook.feature.interactions.interaction.message.bottomsheet.responseTemplatesLambda
import org.valnoria.areabook.feature.map.bottomsheet.mapPlaceBottomSheetContentLambda
import org.valnoria.areabook.feature.map.directions.directionsScreenLambda
import org.valnoria.areabook.feature.map.search.mapSearchScreenLambda
import org.valnoria.areabook.feature.map.search.MapSearchViewModel
import org.valnoria.areabook.feature.mission.area.missionAreaScreenLambda
import org.valnoria.areabook.feature.mission.area.MissionAreaViewModel
import org.valnoria.areabook.feature.mission.search.missionSearchScreenLambda
import org.valnoria.areabook.feature.mission.search.MissionSearchViewModel
import org.valnoria.areabook.feature.nurture.nurtureScreenLambda
import org.valnoria.areabook.feature.nurture.NurtureTemplateMessageInfo
import org.valnoria.areabook.feature.nurture.NurtureViewModel
import org.valnoria.areabook.feature.nurture.list.nurtureListScreenLambda
import org.valnoria.areabook.feature.nurture.list.NurtureListViewModel
import org.valnoria.areabook.feature.people.findingsource.findingSourceDialogLambda
import org.valnoria.areabook.feature.people.person.add.possibleDuplicatesDialogLambda
import org.valnoria.areabook.feature.people.person.contactinfo.contactInfoInputLambda
import org.valnoria.areabook.feature.people.person.contactinfo.ContactInfoType
import org.valnoria.areabook.feature.people.person.contactinfo.ContactInfoTypeChoiceValue

/**
 * Composable lambda shared by several screens: [classId] picks the function that is called with the
 * three captured values, the captured changed flags, the composer and the current changed flags.
 */
class SharedComposableLambda : Function2<Any?, Any?, Any?> {
    /**
     * 0 through 28 each have their own branch in invoke; every other value, including negatives,
     * goes to the final branch.
     */
    @JvmField val classId: Int
    /**
     * The three slots are untyped; invoke casts each one to the class its branch expects, and a
     * null slot passes every one of those nullable casts.
     */
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val third: Any?
    @JvmField val changedFlags: Int

    /**
     * Each argument lands in the field of the same name, so branches that read first, second,
     * third in that order receive the values in call order.
     */
    constructor(first: Any?, second: Any?, third: Any?, changedFlags: Int, classId: Int) {
        this.classId = classId
        this.first = first
        this.second = second
        this.third = third
        this.changedFlags = changedFlags
    }

    /**
     * Kotlin prefers this overload over the general one whenever the second argument's static type
     * is String?, and then the string is stored in first and the other value in second. Branches
     * 21, 24 and 25 read second before first, so the target still gets the arguments in the order
     * given here. For example, a MapLocation and a String passed to this constructor reach
     * directionsScreenLambda as MapLocation, then String.
     */
    constructor(second: Any?, first: String?, third: Any?, changedFlags: Int, classId: Int) {
        this.classId = classId
        this.second = second
        this.first = first
        this.third = third
        this.changedFlags = changedFlags
    }

    /**
     * Fixes the id at 23 and uses the same swapped layout as the String overload: text in first,
     * model in second. Branch 23 reads them back as model, info, text.
     */
    constructor(model: MissionAreaViewModel?, info: ProsAreaInfo?, text: String?, changedFlags: Int) {
        this.classId = 23
        this.second = model
        this.third = info
        this.first = text
        this.changedFlags = changedFlags
    }

    /**
     * p1 must be the Composer and p2 an Int; both are passed on after the stored changedFlags, and
     * the selected function's result is returned. A non-null slot of the wrong class throws
     * ClassCastException here, not at construction. Casts to List<*> or Function1<*, *> check only
     * the outer class, so a mismatch in element or parameter types shows up later, inside the
     * target.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (classId) {
            0 -> dropdownLambda(first as String?, second as ImageVector?, third as Color?, changedFlags, p1 as Composer, p2 as Int)
            1 -> eventReportStatusBarLambda(first as EventVerifyStatus?, second as EventVerifyStatus?, third as Function1<*, *>?, changedFlags, p1 as Composer, p2 as Int)
            2 -> mediaReferralBottomSheetLambda(first as String?, second as String?, third as Function1<*, *>?, changedFlags, p1 as Composer, p2 as Int)
            3 -> dateNavigationToolbarLambda(first as DateNavigationType?, second as LocalDate?, third as Modifier?, changedFlags, p1 as Composer, p2 as Int)
            4 -> singleChoiceDateDialogLambda(first as SingleChoiceDateDialogState?, second as MutableState<*>?, third as Function0<*>?, changedFlags, p1 as Composer, p2 as Int)
            // Ids 5, 14, 18, 19, 24 and 28 cast their lists only as List<*>, so element types are
            // not checked at this point.
            5 -> editablePersonChipListLambda(first as List<*>?, second as List<*>?, third as Function1<*, *>?, changedFlags, p1 as Composer, p2 as Int)
            // Ids 6, 12 and 26 share one layout: the screen's view model, then DrawerViewModel,
            // then PersonItemViewModel. Id 16 stores the last two in the opposite order, so
            // captures prepared for these ids cannot be reused for 16 as they are.
            6 -> baptismFormActionListScreenLambda(first as BaptismFormActionListViewModel?, second as DrawerViewModel?, third as PersonItemViewModel?, changedFlags, p1 as Composer, p2 as Int)
            // Ids 7 and 8 both carry TaskEditViewModel and EventEditViewModel, but in swapped
            // slots: 7 keeps the task model in second, 8 keeps it in third.
            7 -> calendarScreenLambda(first as CalendarViewModel?, second as TaskEditViewModel?, third as EventEditViewModel?, changedFlags, p1 as Composer, p2 as Int)
            8 -> eventBottomSheetContentLambda(first as EventBottomSheetInfo?, second as EventEditViewModel?, third as TaskEditViewModel?, changedFlags, p1 as Composer, p2 as Int)
            9 -> calendarMembersScreenLambda(first as CalendarMembersViewModel?, second as EventInfo?, third as Event?, changedFlags, p1 as Composer, p2 as Int)
            10 -> churchActivitiesListFilterBottomSheetLambda(first as ChurchActivitiesListFilterSettings?, second as List<*>?, third as ChurchActivitiesListViewModel?, changedFlags, p1 as Composer, p2 as Int)
            11 -> shareLocalUnitActivityScreenLambda(first as ListPerson?, second as ShareLocalUnitActivityViewModel?, third as LazyListState?, changedFlags, p1 as Composer, p2 as Int)
            12 -> privacyNoticeListScreenLambda(first as PrivacyNoticeListViewModel?, second as DrawerViewModel?, third as PersonItemViewModel?, changedFlags, p1 as Composer, p2 as Int)
            // Id 13 captures two callbacks; the casts only confirm that each is some function
            // taking two and one arguments.
            13 -> selectablePrincipleItemLambda(first as SelectedPrincipleInfo?, second as Function2<*, *, *>?, third as Function1<*, *>?, changedFlags, p1 as Composer, p2 as Int)
            14 -> principleReportPeopleInfoLambda(first as List<*>?, second as LessonPrinciple?, third as Function1<*, *>?, changedFlags, p1 as Composer, p2 as Int)
            15 -> customGroupViewHolderLambda(first as CustomGroup?, second as Function1<*, *>?, third as Function0<*>?, changedFlags, p1 as Composer, p2 as Int)
            16 -> homeScreenLambda(first as HomeViewModel?, second as PersonItemViewModel?, third as DrawerViewModel?, changedFlags, p1 as Composer, p2 as Int)
            // first holds a boxed Int here; a null first reaches the target as null and is not
            // replaced by a default.
            17 -> archiveInteractionScreenLambda(first as Int?, second as InteractionNextStep?, third as ArchiveInteractionViewModel?, changedFlags, p1 as Composer, p2 as Int)
            18 -> interactionStatusDropdownLambda(first as Interaction?, second as List<*>?, third as Function2<*, *, *>?, changedFlags, p1 as Composer, p2 as Int)
            19 -> responseTemplatesLambda(first as InteractionViewModel?, second as SheetState?, third as List<*>?, changedFlags, p1 as Composer, p2 as Int)
            20 -> mapPlaceBottomSheetContentLambda(first as Place?, second as Function1<*, *>?, third as Function1<*, *>?, changedFlags, p1 as Composer, p2 as Int)
            // The MapLocation sits in second and the string in first, because this id is built
            // with the String overload.
            21 -> directionsScreenLambda(second as MapLocation?, first as String?, third as Function0<*>?, changedFlags, p1 as Composer, p2 as Int)
            22 -> mapSearchScreenLambda(first as MapSearchViewModel?, second as Place?, third as Modifier?, changedFlags, p1 as Composer, p2 as Int)
            // Pairs with the fixed-id constructor, which puts the model in second and the text in
            // first.
            23 -> missionAreaScreenLambda(second as MissionAreaViewModel?, third as ProsAreaInfo?, first as String?, changedFlags, p1 as Composer, p2 as Int)
            24 -> missionSearchScreenLambda(second as List<*>?, first as String?, third as MissionSearchViewModel?, changedFlags, p1 as Composer, p2 as Int)
            25 -> nurtureScreenLambda(second as NurtureViewModel?, first as String?, third as NurtureTemplateMessageInfo?, changedFlags, p1 as Composer, p2 as Int)
            26 -> nurtureListScreenLambda(first as NurtureListViewModel?, second as DrawerViewModel?, third as PersonItemViewModel?, changedFlags, p1 as Composer, p2 as Int)
            // Ids 4 and 27 capture MutableState holders rather than their values, so the target
            // reads the current value when it composes and can write it back.
            27 -> findingSourceDialogLambda(first as ScrollState?, second as MutableState<*>?, third as MutableState<*>?, changedFlags, p1 as Composer, p2 as Int)
            // This is the last explicit id. An id of 29 or any id outside 0 to 28 reaches
            // contactInfoInputLambda, so a mistyped id is never reported as unmatched; it fails
            // only if a non-null slot has the wrong class for that branch.
            28 -> possibleDuplicatesDialogLambda(first as ListPerson?, second as List<*>?, third as Function1<*, *>?, changedFlags, p1 as Composer, p2 as Int)
            else -> contactInfoInputLambda(first as ContactInfoType?, second as Function1<*, *>?, third as ContactInfoTypeChoiceValue?, changedFlags, p1 as Composer, p2 as Int)
        }
    }
}
