/*
 * Holds up to five captured values, a stored int and a branch number, and on invoke(composer, int)
 * forwards them to one of thirteen composable calls across the map, people, calendar, event and
 * teaching features. The constructors only store values. The choice of target and the casting of
 * each slot both happen in invoke, so a slot of the wrong type fails only when the lambda is
 * invoked, not when it is built. The two view-model constructors fix classId at 8 or 9 and put
 * each argument into the slot that branch reads back, which is not parameter order.
 */
package org.valnoria.areabook.feature.map

import androidx.compose.material3.DrawerState
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import org.valnoria.areabook.core.data.dto.event.EventInfo
import org.valnoria.areabook.core.data.dto.principle.LessonPrinciple
import org.valnoria.areabook.core.event.edit.EventEditViewModel
import org.valnoria.areabook.core.filter.PersonFilterViewModel
import org.valnoria.areabook.core.filter.quickfilter.QuickFilterViewModel
import org.valnoria.areabook.core.person.item.PersonItemViewModel
import org.valnoria.areabook.core.person.timeline.PersonTimelineViewModel
import org.valnoria.areabook.core.person.timeline.bottomsheet.referralInfoBottomSheetLambda
import org.valnoria.areabook.core.tasks.edit.TaskEditViewModel
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.common.singleSelectDialogLambda
import org.valnoria.areabook.core.ui.drawer.DrawerViewModel
import org.valnoria.areabook.database.entities.FindingSource
import org.valnoria.areabook.database.entities.LocalUnitActivityWithLoadedData
import org.valnoria.areabook.database.entities.NurtureMessageType
import org.valnoria.areabook.feature.calendar.CalendarViewModel
import org.valnoria.areabook.feature.calendar.calendarScreenLambda
import org.valnoria.areabook.feature.calendar.select.CalendarSelectViewModel
import org.valnoria.areabook.feature.event.addprinciples.bottomsheet.personPrincipleLambda
import org.valnoria.areabook.feature.event.churchactivity.churchActivityContentLambda
import org.valnoria.areabook.feature.event.readonly.eventReadOnlyScreenLambda
import org.valnoria.areabook.feature.map.search.MapSearchViewModel
import org.valnoria.areabook.feature.map.search.mapSearchScreenLambda
import org.valnoria.areabook.feature.people.PeopleViewModel
import org.valnoria.areabook.feature.people.findingsource.findingSourceDialogLambda
import org.valnoria.areabook.feature.people.peopleScreenDrawerLambda
import org.valnoria.areabook.feature.people.peopleScreenLambda
import org.valnoria.areabook.feature.people.search.PeopleSearchViewModel
import org.valnoria.areabook.feature.people.search.peopleSearchScreenLambda
import org.valnoria.areabook.feature.teachingrecord.progress.principlesandcommitments.commitmentsTabLambda
import java.time.LocalDate

// Shared composable lambda; classId selects which captured call is made.
class MapScreenLambda33 : Function2<Any?, Any?, Any?> {
    /**
     * Picks the branch in invoke: 0 to 11 each name one call, and every other value, negative ones
     * included, falls through to the commitments tab call.
     */
    val classId: Int
    /**
     * The five slots are untyped. Each branch casts them to what its target expects, so one slot
     * holds a view model in one branch and a list or callback in another.
     */
    val first: Any?
    val second: Any?
    val third: Any?
    val fourth: Any?
    val fifth: Any?
    val changed: Int

    /**
     * Stores slots in parameter order, so callers must pass values already arranged for the branch
     * their classId selects.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, changed: Int, classId: Int) {
        this.classId = classId
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
        this.changed = changed
    }

    /**
     * Fixes classId to 9 and files arguments out of order: scope goes in first, drawerViewModel in
     * second, state in third, personFilterViewModel in fourth and peopleViewModel in fifth. This
     * matches exactly what branch 9 casts.
     */
    constructor(
        scope: CoroutineScope,
        state: DrawerState,
        peopleViewModel: PeopleViewModel,
        personFilterViewModel: PersonFilterViewModel,
        drawerViewModel: DrawerViewModel,
        changed: Int,
    ) {
        this.classId = 9
        this.first = scope
        // Moving any of these assignments without changing branch 9 makes its casts fail at invoke
        // time, not here.
        this.third = state
        this.fifth = peopleViewModel
        this.fourth = personFilterViewModel
        this.second = drawerViewModel
        this.changed = changed
    }

    /**
     * Puts appViewModel in first and personItemViewModel in fifth while taking classId from the
     * caller. The branch that id selects must cast first and fifth to types these objects satisfy.
     */
    constructor(
        appViewModel: AppViewModel,
        personItemViewModel: PersonItemViewModel,
        second: Any?,
        third: Any?,
        fourth: Any?,
        changed: Int,
        classId: Int,
    ) {
        this.classId = classId
        this.first = appViewModel
        this.fifth = personItemViewModel
        this.second = second
        this.third = third
        this.fourth = fourth
        this.changed = changed
    }

    /**
     * Fixes classId to 8. The layout follows branch 0's, with second holding the drawer, third the
     * quick filter, fourth the person filter and fifth the person item model, but first holds the
     * PeopleViewModel that branch 8 expects.
     */
    constructor(
        peopleViewModel: PeopleViewModel,
        personItemViewModel: PersonItemViewModel,
        quickFilterViewModel: QuickFilterViewModel,
        personFilterViewModel: PersonFilterViewModel,
        drawerViewModel: DrawerViewModel,
        changed: Int,
    ) {
        this.classId = 8
        this.first = peopleViewModel
        this.fifth = personItemViewModel
        this.third = quickFilterViewModel
        this.fourth = personFilterViewModel
        this.second = drawerViewModel
        this.changed = changed
    }

    /**
     * Generic and function types are erased at runtime, so casts such as List<Any?>, Map<Any?,
     * Any?>, MutableState<Any?> or (Any?) -> Unit check only the outer type. A list of other
     * elements, or a lambda of the right arity but other parameter types, passes here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Every branch casts p1 to Composer and p2 to Int and passes them last, after the stored
        // changed value, which is forwarded untouched.
        return when (classId) {
            0 -> {
                val composer = p1 as Composer
                // A null p2 fails this cast because the target type is the non-null Int.
                val intValue = p2 as Int
                mapScreenLambda(
                    first as MapViewModel,
                    second as DrawerViewModel,
                    third as QuickFilterViewModel,
                    fourth as PersonFilterViewModel,
                    fifth as PersonItemViewModel,
                    changed,
                    composer,
                    intValue,
                )
            }
            1 -> {
                val composer = p1 as Composer
                val intValue = p2 as Int
                // All four leading slots are cast to non-null String, so a null in any of them
                // fails here.
                referralInfoBottomSheetLambda(
                    first as String,
                    second as String,
                    third as String,
                    fourth as String,
                    fifth as PersonTimelineViewModel,
                    changed,
                    composer,
                    intValue,
                )
            }
            2 -> {
                val composer = p1 as Composer
                val intValue = p2 as Int
                // The MutableState cast checks only the holder, not the type of the value inside
                // it.
                singleSelectDialogLambda(
                    first as List<Any?>,
                    second as (Any?) -> Unit,
                    third as (Any?) -> Unit,
                    fourth as (Any?) -> Unit,
                    fifth as MutableState<Any?>,
                    changed,
                    composer,
                    intValue,
                )
            }
            3 -> {
                val composer = p1 as Composer
                val intValue = p2 as Int
                // The argument order differs from the slot order. fifth is passed second and is
                // followed by second, third and fourth, so a PersonItemViewModel must sit in
                // fifth.
                calendarScreenLambda(
                    first as CalendarSelectViewModel,
                    fifth as PersonItemViewModel,
                    second as CalendarViewModel,
                    third as EventEditViewModel,
                    fourth as TaskEditViewModel,
                    changed,
                    composer,
                    intValue,
                )
            }
            4 -> {
                val composer = p1 as Composer
                val intValue = p2 as Int
                personPrincipleLambda(
                    first as LessonPrinciple,
                    second as List<Any?>,
                    third as Map<Any?, Any?>,
                    fourth as (Any?, Any?) -> Unit,
                    fifth as SheetState,
                    changed,
                    composer,
                    intValue,
                )
            }
            5 -> {
                val composer = p1 as Composer
                val intValue = p2 as Int
                churchActivityContentLambda(
                    first as List<Any?>,
                    second as LocalUnitActivityWithLoadedData,
                    third as (Any?, Any?) -> Unit,
                    fourth as (Any?) -> Unit,
                    fifth as (Any?) -> Unit,
                    changed,
                    composer,
                    intValue,
                )
            }
            6 -> {
                val composer = p1 as Composer
                val intValue = p2 as Int
                // third and fourth are cast to zero-argument functions and fifth to a one-argument
                // function. Each cast checks only the arity.
                eventReadOnlyScreenLambda(
                    first as EventInfo,
                    second as NurtureMessageType,
                    third as () -> Unit,
                    fourth as () -> Unit,
                    fifth as (Any?) -> Unit,
                    changed,
                    composer,
                    intValue,
                )
            }
            7 -> {
                val composer = p1 as Composer
                val intValue = p2 as Int
                mapSearchScreenLambda(
                    first as MapSearchViewModel,
                    second as String,
                    third as List<Any?>,
                    fourth as List<Any?>,
                    fifth as List<Any?>,
                    changed,
                    composer,
                    intValue,
                )
            }
            8 -> {
                val composer = p1 as Composer
                val intValue = p2 as Int
                // Reads fifth before third and second last. This undoes the layout of the classId
                // 8 constructor, so the target receives the people, person item, quick filter,
                // person filter and drawer models in that order.
                peopleScreenLambda(
                    first as PeopleViewModel,
                    fifth as PersonItemViewModel,
                    third as QuickFilterViewModel,
                    fourth as PersonFilterViewModel,
                    second as DrawerViewModel,
                    changed,
                    composer,
                    intValue,
                )
            }
            9 -> {
                val composer = p1 as Composer
                val intValue = p2 as Int
                // With scope S, drawer state D, people model P, filter model F and drawer model M
                // given to the constructor, the slots hold S, M, D, F, P. This call rebuilds the
                // order S, D, P, F, M.
                peopleScreenDrawerLambda(
                    first as CoroutineScope,
                    third as DrawerState,
                    fifth as PeopleViewModel,
                    fourth as PersonFilterViewModel,
                    second as DrawerViewModel,
                    changed,
                    composer,
                    intValue,
                )
            }
            10 -> {
                val composer = p1 as Composer
                val intValue = p2 as Int
                findingSourceDialogLambda(
                    first as FindingSource,
                    second as Map<Any?, Any?>,
                    third as (Any?) -> Unit,
                    fourth as MutableState<Any?>,
                    fifth as MutableState<Any?>,
                    changed,
                    composer,
                    intValue,
                )
            }
            11 -> {
                val composer = p1 as Composer
                val intValue = p2 as Int
                // fifth is read second, so the general constructor must be given the
                // PersonItemViewModel in its fifth position even though the target takes it
                // second.
                peopleSearchScreenLambda(
                    first as PeopleSearchViewModel,
                    fifth as PersonItemViewModel,
                    second as String,
                    third as List<Any?>,
                    fourth as List<Any?>,
                    changed,
                    composer,
                    intValue,
                )
            }
            else -> {
                // Reached for classId 12 and for any id outside 0 to 11, such as 40 or -1. fifth
                // is cast to Boolean?, so only that slot may be null here; the list, both
                // callbacks and the LocalDate must be present.
                val composer = p1 as Composer
                val intValue = p2 as Int
                commitmentsTabLambda(
                    first as List<Any?>,
                    second as (Any?) -> Unit,
                    third as () -> Unit,
                    fourth as LocalDate,
                    fifth as Boolean?,
                    changed,
                    composer,
                    intValue,
                )
            }
        }
    }
}
