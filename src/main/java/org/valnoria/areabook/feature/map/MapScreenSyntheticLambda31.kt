/*
 * Packs the captures of four composable bodies into one Function2 that runs with a Composer and an
 * Int: a locations sheet, a referral timeline item, a content dialog and an event household bottom
 * sheet. The private primary constructor fixes the slot layout. Three public constructors reorder
 * their arguments into that layout, and the caller of the general one supplies classId. invoke
 * casts each slot to what its branch needs, so a classId that does not match the slot contents can
 * throw ClassCastException.
 */
package org.valnoria.areabook.feature.map

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

import com.google.maps.android.compose.CameraPositionState

import kotlinx.collections.immutable.ImmutableList

import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSettings
import org.valnoria.areabook.core.data.dto.people.PersonReferralType
import org.valnoria.areabook.core.data.dto.people.ReferralTimelineItem
import org.valnoria.areabook.core.person.item.PersonItemViewModel
import org.valnoria.areabook.core.person.timeline.referraltimelineitems.byuPathwayTimelineItemLambda
import org.valnoria.areabook.core.ui.dialog.dialogs.contentDialogLambda
import org.valnoria.areabook.feature.map.bottomsheet.mapEventHouseholdBottomSheetLambda

// Shared composable lambda holder; classId selects which captured lambda body runs.
class MapScreenSyntheticLambda31 private constructor(
    val field0: Any?,
    val field1: Any?,
    val field2: Any?,
    val field3: Boolean,
    val field4: Any?,
    val field5: Function<*>,
    val field6: Int,
    val classId: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * Moves its third argument, the flag, into field3 and its fourth argument into field2. Branch
     * 2 reads field2 as a ScrollState and branch 3 reads it as PersonFilterSettings, and both pass
     * the flag before that value.
     */
    constructor(
        first: Any?,
        second: Any?,
        flag: Boolean,
        third: Any?,
        function: Function<*>,
        function1: Function<*>,
        changed: Int,
        classId: Int,
    ) : this(first, second, third, flag, function, function1, changed, classId)

    /**
     * Fixes classId 0 and stores the arguments in the order given. Of the two functions, branch 0
     * treats the second one, field5, as the Function1<String, Unit>.
     */
    constructor(
        list: ImmutableList<*>,
        state: MutableState<*>,
        cameraPositionState: CameraPositionState,
        flag: Boolean,
        function: Function1<*, *>,
        function1: Function1<*, *>,
        changed: Int,
    ) : this(list, state, cameraPositionState, flag, function, function1, changed, 0)

    /**
     * Fixes classId 1, puts the flag in field3 and the second list in field4. Both lists reach the
     * timeline item in the order received, with the flag after them.
     */
    constructor(
        timelineItem: ReferralTimelineItem,
        referralType: PersonReferralType,
        list: List<*>,
        list1: List<*>,
        flag: Boolean,
        function: Function0<*>,
        changed: Int,
    ) : this(timelineItem, referralType, list, flag, list1, function, changed, 1)

    override operator fun invoke(p0: Any?, p1: Any?): Any? {
        // Any value other than 0, 1 and 2 runs the household bottom sheet.
        return when (classId) {
            0 -> byuLocationsSheet(
                field0 as ImmutableList<String>,
                field1 as MutableState<*>,
                field2 as CameraPositionState,
                field3,
                field4 as Function1<*, *>,
                field5 as Function1<String, Unit>,
                field6,
                p0 as Composer,
                p1 as Int,
            )

            1 -> byuPathwayTimelineItemLambda(
                field0 as ReferralTimelineItem,
                field1 as PersonReferralType,
                field2 as List<String>,
                field4 as List<String>,
                field3,
                field5 as Function0<Unit>,
                field6,
                p0 as Composer,
                p1 as Int,
            )

            // field0 and field1 are both cast to String, so they must be the first two constructor
            // arguments; both functions are cast to Function0<Unit>.
            2 -> contentDialogLambda(
                field0 as String,
                field1 as String,
                field3,
                field2 as ScrollState,
                field4 as Function0<Unit>,
                field5 as Function0<Unit>,
                field6,
                p0 as Composer,
                p1 as Int,
            )

            else -> mapEventHouseholdBottomSheetLambda(
                field0 as PersonItemViewModel,
                field1 as List<*>,
                field3,
                field2 as PersonFilterSettings,
                field4 as Function1<String, Unit>,
                field5 as Function1<*, *>,
                field6,
                p0 as Composer,
                p1 as Int,
            )
        }
    }
}
