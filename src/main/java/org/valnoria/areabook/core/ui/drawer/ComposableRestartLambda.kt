/*
 * Holds up to four untyped values, a changed value and a selector. When invoked, it casts them to
 * the parameter types of one of twenty-seven composable functions and calls that function with the
 * given composer and flags. classId picks the target: 0 through 25 are matched explicitly, and
 * every other value falls to the with-baptismal-date screen. All fields are fixed at construction,
 * so one instance always reaches the same target with the same arguments. A general constructor
 * stores arguments in order, while a second, view-model constructor puts the drawer view model
 * into the third slot.
 */
package org.valnoria.areabook.core.ui.drawer

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.NavigationBarItemColors
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

import java.time.LocalDate

import kotlinx.collections.immutable.ImmutableList

import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSettings
import org.valnoria.areabook.core.data.dto.people.ListPerson
import org.valnoria.areabook.core.data.dto.people.PersonReferralType
import org.valnoria.areabook.core.data.dto.people.ReferralTimelineItem
import org.valnoria.areabook.core.data.dto.sacrament.ChurchInvitationListTab
import org.valnoria.areabook.core.event.edit.EventEditViewModel
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.person.item.PersonItemViewModel
import org.valnoria.areabook.core.person.timeline.bottomsheet.ReferralInfoBottomSheetContent
import org.valnoria.areabook.core.person.timeline.referraltimelineitems.MemberReferralTimelineItem
import org.valnoria.areabook.core.tasks.edit.TaskEditViewModel
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.date.DateNavigationToolbar
import org.valnoria.areabook.database.entities.MemberPhoto
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.feature.calendar.CalendarScreen
import org.valnoria.areabook.feature.calendar.CalendarViewModel
import org.valnoria.areabook.feature.calendar.EventBottomSheetInfo
import org.valnoria.areabook.feature.calendar.bottomsheet.EventBottomSheetContent
import org.valnoria.areabook.feature.calendar.members.bottomsheet.MemberBottomSheet
import org.valnoria.areabook.feature.churchactivities.list.ChurchActivitiesListFilterBottomSheet
import org.valnoria.areabook.feature.churchactivities.list.ChurchActivitiesListFilterSettings
import org.valnoria.areabook.feature.churchactivities.list.ChurchActivitiesListViewModel
import org.valnoria.areabook.feature.insights.InsightsViewModel
import org.valnoria.areabook.feature.insights.keyindicators.KeyIndicatorsContent
import org.valnoria.areabook.feature.map.bottomsheet.HouseholdBottomSheetContent
import org.valnoria.areabook.feature.map.bottomsheet.SmartSortPeopleBottomSheetContent
import org.valnoria.areabook.feature.people.search.PeopleSearchScreen
import org.valnoria.areabook.feature.people.search.PeopleSearchViewModel
import org.valnoria.areabook.feature.sacramentattendance.invitations.ChurchInvitationListViewModel
import org.valnoria.areabook.feature.sacramentattendance.invitations.bottomsheet.FilterBottomSheetContent
import org.valnoria.areabook.feature.sacramentattendance.invitations.filter.ChurchInvitationListFilterChips
import org.valnoria.areabook.feature.sacramentattendance.invitations.filter.ChurchInvitationListFilterSettings
import org.valnoria.areabook.feature.weeklyplanning.WeeklyPlanningViewModel
import org.valnoria.areabook.feature.weeklyplanning.findthroughmembers.FindThroughMembersScreen
import org.valnoria.areabook.feature.weeklyplanning.findthroughmembers.FindThroughMembersViewModel
import org.valnoria.areabook.feature.weeklyplanning.findthroughpreviouslytaught.FindThroughPreviouslyTaughtScreen
import org.valnoria.areabook.feature.weeklyplanning.findthroughpreviouslytaught.FindThroughPreviouslyTaughtViewModel
import org.valnoria.areabook.feature.weeklyplanning.keyindicators.WeeklyPlanningKeyIndicatorGoalScreen
import org.valnoria.areabook.feature.weeklyplanning.keyindicators.WeeklyPlanningKeyIndicatorGoalViewModel
import org.valnoria.areabook.feature.weeklyplanning.newmembers.WeeklyPlanningNewMembersScreen
import org.valnoria.areabook.feature.weeklyplanning.newmembers.WeeklyPlanningNewMembersViewModel
import org.valnoria.areabook.feature.weeklyplanning.otherpeoplebeingtaught.WeeklyPlanningOtherPeopleBeingTaughtScreen
import org.valnoria.areabook.feature.weeklyplanning.otherpeoplebeingtaught.WeeklyPlanningOtherPeopleBeingTaughtViewModel
import org.valnoria.areabook.feature.weeklyplanning.partmemberhouseholds.WeeklyPlanningPartMemberHouseholdsScreen
import org.valnoria.areabook.feature.weeklyplanning.partmemberhouseholds.WeeklyPlanningPartMemberHouseholdsViewModel
import org.valnoria.areabook.feature.weeklyplanning.peoplelist.WeeklyPlanningPeopleListViewModel
import org.valnoria.areabook.feature.weeklyplanning.peoplelist.WeeklyPlanningPersonOverflow
import org.valnoria.areabook.feature.weeklyplanning.peoplelist.WeeklyPlanningPersonWrapper
import org.valnoria.areabook.feature.weeklyplanning.peoplewithinterest.WeeklyPlanningPeopleWithInterestScreen
import org.valnoria.areabook.feature.weeklyplanning.peoplewithinterest.WeeklyPlanningPeopleWithInterestViewModel
import org.valnoria.areabook.feature.weeklyplanning.prospectiveelders.WeeklyPlanningProspectiveEldersScreen
import org.valnoria.areabook.feature.weeklyplanning.prospectiveelders.WeeklyPlanningProspectiveEldersViewModel
import org.valnoria.areabook.feature.weeklyplanning.recentlyattendedsacrament.WeeklyPlanningRecentlyAttendedSacramentScreen
import org.valnoria.areabook.feature.weeklyplanning.recentlyattendedsacrament.WeeklyPlanningRecentlyAttendedSacramentViewModel
import org.valnoria.areabook.feature.weeklyplanning.returningmembers.WeeklyPlanningReturningMembersScreen
import org.valnoria.areabook.feature.weeklyplanning.returningmembers.WeeklyPlanningReturningMembersViewModel
import org.valnoria.areabook.feature.weeklyplanning.withbaptismaldate.WeeklyPlanningWithBaptismalDateScreen
import org.valnoria.areabook.feature.weeklyplanning.withbaptismaldate.WeeklyPlanningWithBaptismalDateViewModel

/**
 * Invokes one of several composable lambda bodies, chosen by [classId], with the captured arguments.
 */
class ComposableRestartLambda : Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch in invoke. It must agree with the types of the four stored values,
     * because a mismatch throws only when invoke runs, not at construction.
     */
    val classId: Int
    /**
     * The four slots are untyped, and their meaning depends on classId. For classId 3, for
     * example, they hold three LocalDate values and a one-argument callback.
     */
    val first: Any?
    val second: Any?
    val third: Any?
    val fourth: Any?
    val changed: Int

    /**
     * The general constructor stores each argument in the slot of the same name. Callers must
     * therefore pass values in the order the chosen branch casts them.
     */
    constructor(changed: Int, classId: Int, first: Any?, second: Any?, third: Any?, fourth: Any?) {
        // Every field is a val without an initializer, so Kotlin requires each constructor to
        // assign all six exactly once.
        this.classId = classId
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.changed = changed
    }

    /**
     * In this constructor, the drawer view model (second in the parameter list) is stored in
     * third, and secondViewModel is stored in second. Branches 14 through 26 pass third ahead of
     * second, so the drawer view model reaches each screen as its second argument. For example,
     * FindThroughMembersScreen receives first, drawer, second, fourth.
     */
    constructor(appViewModel: AppViewModel, drawerViewModel: DrawerViewModel, secondViewModel: AppViewModel, fourthViewModel: AppViewModel, changed: Int, classId: Int) {
        this.classId = classId
        this.first = appViewModel
        // This swap pairs with the first, third, second, fourth call order in branches 14 to 26.
        // Assigning drawerViewModel to second instead would put another view model under their
        // DrawerViewModel casts, and those casts would throw.
        this.third = drawerViewModel
        this.second = secondViewModel
        this.fourth = fourthViewModel
        this.changed = changed
    }

    /**
     * composer and flags arrive untyped and are cast to Composer and Int in every branch. The
     * result of the chosen call is returned as Any?.
     */
    override fun invoke(composer: Any?, flags: Any?): Any? {
        // The range is not validated, so an id such as 40 or -1 runs the else branch without
        // error.
        return when (classId) {
            // Branch 0 expects a RowScope, NavigationScreen, DrawerViewModel and
            // NavigationBarItemColors in slots one to four. Each as-cast throws if its slot holds
            // null or a value of another type.
            0 -> BottomNavContent(first as RowScope, second as NavigationScreen, third as DrawerViewModel, fourth as NavigationBarItemColors, changed, composer as Composer, flags as Int)
            // A cast to a function type such as (Any?, Any?) -> Unit checks only that the value is
            // a two-argument function. Parameter types are erased, so a lambda of the wrong kind
            // fails later, when it is called.
            1 -> ReferralInfoBottomSheetContent(first as String, second as (Any?, Any?) -> Unit, third as String, fourth as (Any?, Any?) -> Unit, changed, composer as Composer, flags as Int)
            2 -> MemberReferralTimelineItem(first as ReferralTimelineItem, second as PersonReferralType, third as Person, fourth as MemberPhoto, changed, composer as Composer, flags as Int)
            // Branch 3 needs three LocalDate values and a one-argument callback. Passing a
            // two-argument lambda in fourth fails the arity check of the cast.
            3 -> DateNavigationToolbar(first as LocalDate, second as LocalDate, third as LocalDate, fourth as (Any?) -> Unit, changed, composer as Composer, flags as Int)
            // The cast to MutableState<Any?> checks only the MutableState type; the held value's
            // type is not verified.
            4 -> CalendarScreen(first as CalendarViewModel, second as EventEditViewModel, third as TaskEditViewModel, fourth as MutableState<Any?>, changed, composer as Composer, flags as Int)
            5 -> EventBottomSheetContent(first as CalendarViewModel, second as EventEditViewModel, third as TaskEditViewModel, fourth as EventBottomSheetInfo, changed, composer as Composer, flags as Int)
            // Branch 6 takes a Person and three no-argument callbacks. A lambda with parameters in
            // any of those slots fails its () -> Unit cast.
            6 -> MemberBottomSheet(first as Person, second as () -> Unit, third as () -> Unit, fourth as () -> Unit, changed, composer as Composer, flags as Int)
            // Casts to List<Nothing> check only that the slot is a List. The element type is
            // erased, so any list passes, including an empty one.
            7 -> ChurchActivitiesListFilterBottomSheet(first as ChurchActivitiesListFilterSettings, second as List<Nothing>, third as List<Nothing>, fourth as ChurchActivitiesListViewModel, changed, composer as Composer, flags as Int)
            8 -> KeyIndicatorsContent(first as List<Nothing>, second as List<Nothing>, third as List<Nothing>, fourth as InsightsViewModel, changed, composer as Composer, flags as Int)
            9 -> HouseholdBottomSheetContent(first as ListPerson, second as PersonItemViewModel, third as PersonFilterSettings, fourth as (Any?) -> Unit, changed, composer as Composer, flags as Int)
            // Branch 10 differs from branch 9: here first holds the PersonItemViewModel and second
            // a list, whereas branch 9 has a ListPerson first and the view model second.
            10 -> SmartSortPeopleBottomSheetContent(first as PersonItemViewModel, second as List<Nothing>, third as PersonFilterSettings, fourth as (Any?) -> Unit, changed, composer as Composer, flags as Int)
            11 -> PeopleSearchScreen(first as ListPerson, second as PersonItemViewModel, third as PeopleSearchViewModel, fourth as LazyListState, changed, composer as Composer, flags as Int)
            12 -> FilterBottomSheetContent(first as ChurchInvitationListFilterSettings, second as List<Nothing>, third as List<Nothing>, fourth as ChurchInvitationListViewModel, changed, composer as Composer, flags as Int)
            // Branch 13 puts the view model first and a tab in fourth, the reverse of branch 12,
            // where the view model is fourth.
            13 -> ChurchInvitationListFilterChips(first as ChurchInvitationListViewModel, second as List<Nothing>, third as List<Nothing>, fourth as ChurchInvitationListTab, changed, composer as Composer, flags as Int)
            // From here through the else branch, except 20 and 21, the call order is first, third,
            // second, fourth. This matches the view-model constructor, which stores the drawer
            // view model in third. Branches 14 and 15 expect a PersonItemViewModel in second and a
            // people-list view model in fourth.
            14 -> FindThroughMembersScreen(first as FindThroughMembersViewModel, third as DrawerViewModel, second as PersonItemViewModel, fourth as WeeklyPlanningPeopleListViewModel, changed, composer as Composer, flags as Int)
            15 -> FindThroughPreviouslyTaughtScreen(first as FindThroughPreviouslyTaughtViewModel, third as DrawerViewModel, second as PersonItemViewModel, fourth as WeeklyPlanningPeopleListViewModel, changed, composer as Composer, flags as Int)
            // Unlike neighbouring screens, branch 16 expects a WeeklyPlanningViewModel in second
            // and a PersonItemViewModel in fourth.
            16 -> WeeklyPlanningKeyIndicatorGoalScreen(first as WeeklyPlanningKeyIndicatorGoalViewModel, third as DrawerViewModel, second as WeeklyPlanningViewModel, fourth as PersonItemViewModel, changed, composer as Composer, flags as Int)
            // Branches 17 to 19 and 22 onward share one layout: screen view model, drawer view
            // model, people-list view model, then person item view model.
            17 -> WeeklyPlanningNewMembersScreen(first as WeeklyPlanningNewMembersViewModel, third as DrawerViewModel, second as WeeklyPlanningPeopleListViewModel, fourth as PersonItemViewModel, changed, composer as Composer, flags as Int)
            18 -> WeeklyPlanningOtherPeopleBeingTaughtScreen(first as WeeklyPlanningOtherPeopleBeingTaughtViewModel, third as DrawerViewModel, second as WeeklyPlanningPeopleListViewModel, fourth as PersonItemViewModel, changed, composer as Composer, flags as Int)
            19 -> WeeklyPlanningPartMemberHouseholdsScreen(first as WeeklyPlanningPartMemberHouseholdsViewModel, third as DrawerViewModel, second as WeeklyPlanningPeopleListViewModel, fourth as PersonItemViewModel, changed, composer as Composer, flags as Int)
            // Branches 20 and 21 pass the slots in their natural order and hold values other than
            // view models, such as lists, callbacks and state.
            20 -> WeeklyPlanningPersonOverflow(first as ImmutableList<Nothing>, second as (Any?) -> Unit, third as () -> Unit, fourth as () -> Unit, changed, composer as Composer, flags as Int)
            // Branch 21 casts third to String. Only the general constructor can supply that, since
            // the other constructor types third as DrawerViewModel and String is final.
            21 -> WeeklyPlanningPersonWrapper(first as WeeklyPlanningPeopleListViewModel, second as MutableState<Any?>, third as String, fourth as () -> Unit, changed, composer as Composer, flags as Int)
            22 -> WeeklyPlanningPeopleWithInterestScreen(first as WeeklyPlanningPeopleWithInterestViewModel, third as DrawerViewModel, second as WeeklyPlanningPeopleListViewModel, fourth as PersonItemViewModel, changed, composer as Composer, flags as Int)
            23 -> WeeklyPlanningProspectiveEldersScreen(first as WeeklyPlanningProspectiveEldersViewModel, third as DrawerViewModel, second as WeeklyPlanningPeopleListViewModel, fourth as PersonItemViewModel, changed, composer as Composer, flags as Int)
            24 -> WeeklyPlanningRecentlyAttendedSacramentScreen(first as WeeklyPlanningRecentlyAttendedSacramentViewModel, third as DrawerViewModel, second as WeeklyPlanningPeopleListViewModel, fourth as PersonItemViewModel, changed, composer as Composer, flags as Int)
            // This is the last explicit id. The else below covers 26 and every unmatched value, so
            // a new target needs its own numbered branch placed before it.
            25 -> WeeklyPlanningReturningMembersScreen(first as WeeklyPlanningReturningMembersViewModel, third as DrawerViewModel, second as WeeklyPlanningPeopleListViewModel, fourth as PersonItemViewModel, changed, composer as Composer, flags as Int)
            else -> WeeklyPlanningWithBaptismalDateScreen(first as WeeklyPlanningWithBaptismalDateViewModel, third as DrawerViewModel, second as WeeklyPlanningPeopleListViewModel, fourth as PersonItemViewModel, changed, composer as Composer, flags as Int)
        }
    }
}
