/*
 * Packs up to four captured values and an integer selector into one Function1 object, so that
 * callbacks from the map, calendar, communication, people, settings and planning features can
 * share a single class. Each call to invoke reads classId, casts the four stored fields and the
 * one call-time argument to the types that branch expects, and returns whatever the chosen
 * function returns. The caller must pick the classId that matches how it filled the fields. The
 * secondary constructors place their arguments into the slots their branch reads. The holder's own
 * fields are vals and are never reassigned.
 */
package org.valnoria.areabook.feature.map

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import org.valnoria.areabook.core.data.dto.MissionaryInfo
import org.valnoria.areabook.core.data.dto.calendar.ScheduledDateTime
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSettings
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorSummary
import org.valnoria.areabook.core.event.edit.EventEditViewModel
import org.valnoria.areabook.core.filter.quickfilter.QuickFilterViewModel
import org.valnoria.areabook.core.keyindicators.KeyIndicatorChart
import org.valnoria.areabook.core.person.item.PersonItemViewModel
import org.valnoria.areabook.core.tasks.edit.TaskEditViewModel
import org.valnoria.areabook.core.ui.bottomsheetwithhalfexpand.AnchoredDraggableState
import org.valnoria.areabook.feature.calendar.CalendarViewModel
import org.valnoria.areabook.feature.calendar.calendarScreenLambda
import org.valnoria.areabook.feature.calendar.bottomsheet.suggestionBottomSheetLambda
import org.valnoria.areabook.feature.calendar.select.CalendarSelectViewModel
import org.valnoria.areabook.feature.communicationselection.CommunicationSelectionViewModel
import org.valnoria.areabook.feature.communicationselection.communicationSelectionLambda
import org.valnoria.areabook.feature.interactions.interaction.transfer.TransferInteractionViewModel
import org.valnoria.areabook.feature.map.bottomsheet.mapSmartSortPeopleLambda
import org.valnoria.areabook.feature.nurture.teachingitems.NurtureTeachingItemsViewModel
import org.valnoria.areabook.feature.nurture.teachingitems.nurtureTeachingItemsLambda
import org.valnoria.areabook.feature.people.PeopleViewModel
import org.valnoria.areabook.feature.people.peopleScreenLambda
import org.valnoria.areabook.feature.sacramentattendance.report.ReportAttendanceViewModel
import org.valnoria.areabook.feature.sacramentattendance.report.reportAttendanceLambda
import org.valnoria.areabook.feature.settings.SettingsViewModel
import org.valnoria.areabook.feature.settings.settingsScreenLambda
import org.valnoria.areabook.feature.weeklyplanning.keyindicators.WeeklyPlanningKeyIndicatorGoalViewModel
import org.valnoria.areabook.feature.weeklyplanning.keyindicators.weeklyPlanningKeyIndicatorGoalLambda

// Shared lambda holder; classId selects which captured lambda body runs.
class MapScreenSyntheticLambda2(
    val field0: Any?,
    val field1: Any?,
    val field2: Any?,
    val field3: Any?,
    val classId: Int,
) : Function1<Any?, Any?> {
    /**
     * Stores its fourth argument in field1 and its two MutableState arguments in field2 and
     * field3, which is the layout branches 0, 4, 7 and 9 read. When the second and third arguments
     * are typed MutableState, Kotlin prefers this more specific overload over the primary
     * constructor.
     */
    constructor(
        field0: Any?,
        field2: MutableState<*>,
        field3: MutableState<*>,
        field1: Any?,
        classId: Int,
    ) : this(field0, field1, field2, field3, classId)

    /**
     * Fixes classId to 2 and stores the state in field2 and the CalendarSelectViewModel in field3.
     * Branch 2 reads them back from those slots and passes them to calendarScreenLambda in the
     * same order this constructor received them.
     */
    constructor(
        taskEditViewModel: TaskEditViewModel,
        eventEditViewModel: EventEditViewModel,
        calendarSelectViewModel: CalendarSelectViewModel,
        state: MutableState<*>,
    ) : this(taskEditViewModel, eventEditViewModel, state, calendarSelectViewModel, 2)

    /**
     * p0 is the value handed to the callback at call time, and its type depends on the branch:
     * SheetValue, ScheduledDateTime, LazyListScope, Throwable, FocusState, KeyIndicatorChart, or
     * anything at all for branch 1. A value that does not match throws ClassCastException at the
     * cast. Generic casts such as List<Int> are checked only against the raw type.
     */
    override operator fun invoke(p0: Any?): Any? {
        // Any classId outside 0 to 10, including a negative one, falls through to the
        // weekly-planning key indicator branch rather than failing.
        return when (classId) {
            // Receives the new SheetValue as p0, together with the map and quick filter view
            // models and the two states.
            0 -> mapSheetValueChanged(
                field0 as MapViewModel,
                field1 as QuickFilterViewModel,
                field2 as MutableState<*>,
                field3 as MutableState<*>,
                p0 as SheetValue,
            )

            // p0 is forwarded without a cast, so this branch accepts any value. The two functions
            // and the animation spec go on unchanged.
            1 -> AnchoredDraggableState.Companion.anchoredDraggableLambda(
                field0 as Function1<Float, Float>,
                field1 as Function0<Float>,
                field2 as AnimationSpec<Float>,
                field3 as Function1<Any?, Boolean>,
                p0,
            )

            2 -> calendarScreenLambda(
                field0 as TaskEditViewModel,
                field1 as EventEditViewModel,
                field3 as CalendarSelectViewModel,
                field2 as MutableState<*>,
                p0 as ScheduledDateTime,
            )

            // Builds lazy list content from the LazyListScope in p0. Branches 4, 6, 7, 8 and 9 do
            // the same.
            3 -> suggestionBottomSheetLambda(
                field0 as List<*>,
                field1 as CalendarViewModel,
                field2 as PersonItemViewModel,
                field3 as PersonFilterSettings,
                p0 as LazyListScope,
            )

            // field1 holds the CommunicationSelectionViewModel but is passed last, after the two
            // states.
            4 -> communicationSelectionLambda(
                field0 as List<Int>,
                field2 as MutableState<*>,
                field3 as MutableState<*>,
                field1 as CommunicationSelectionViewModel,
                p0 as LazyListScope,
            )

            // Runs with the Throwable carried in p0, passing the captured missionary info, nested
            // string map and string list along with it.
            5 -> TransferInteractionViewModel.transferInteractionLambda(
                field0 as MissionaryInfo,
                field1 as Map<String, Map<String, String>>,
                field2 as List<String>,
                field3 as TransferInteractionViewModel,
                p0 as Throwable
            )

            // Passes on the Int-to-Unit callback from field1 with the person view model and filter
            // settings.
            6 -> mapSmartSortPeopleLambda(
                field0 as List<Int>,
                field1 as Function1<Int, Unit>,
                field2 as PersonItemViewModel,
                field3 as PersonFilterSettings,
                p0 as LazyListScope,
            )

            // All three state slots are used here: field1 is also cast to MutableState and passed
            // last.
            7 -> nurtureTeachingItemsLambda(
                field0 as NurtureTeachingItemsViewModel,
                field2 as MutableState<*>,
                field3 as MutableState<*>,
                field1 as MutableState<*>,
                p0 as LazyListScope,
            )

            // field0 is cast only to Map<*, *>, so any map passes the cast.
            8 -> peopleScreenLambda(
                field0 as Map<*, *>,
                field1 as PersonFilterSettings,
                field2 as PeopleViewModel,
                field3 as PersonItemViewModel,
                p0 as LazyListScope,
            )

            9 -> reportAttendanceLambda(
                field0 as List<String>,
                field1 as ReportAttendanceViewModel,
                field2 as MutableState<*>,
                field3 as MutableState<*>,
                p0 as LazyListScope,
            )

            // Passes the FocusState change with the string, CoroutineScope and
            // BringIntoViewRequester captured at construction.
            10 -> settingsScreenLambda(
                field0 as String,
                field1 as CoroutineScope,
                field2 as BringIntoViewRequester,
                field3 as SettingsViewModel,
                p0 as FocusState,
            )

            else -> weeklyPlanningKeyIndicatorGoalLambda(
                field0 as List<Int>,
                field1 as KeyIndicatorSummary,
                field2 as Context,
                field3 as WeeklyPlanningKeyIndicatorGoalViewModel,
                p0 as KeyIndicatorChart,
            )
        }
    }
}
