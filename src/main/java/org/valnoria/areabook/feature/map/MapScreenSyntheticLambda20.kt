/*
 * Carries the captured arguments of one of two composable bodies, a map location sheet or a
 * missionary referral timeline item, and runs it when invoked with a Composer and an Int.
 * Instances can be built only through the two public constructors, and each one fixes classId and
 * lays out the eight fields for its branch. invoke casts every field back to the type its branch
 * needs and forwards the stored Int field7 together with the call-time Int.
 */
package org.valnoria.areabook.feature.map

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

import com.google.maps.android.compose.CameraPositionState

import kotlinx.collections.immutable.ImmutableList

import org.valnoria.areabook.core.data.dto.people.PersonReferralType
import org.valnoria.areabook.core.data.dto.people.ReferralTimelineItem
import org.valnoria.areabook.core.person.timeline.referraltimelineitems.missionaryReferralTimelineItemLambda
import org.valnoria.areabook.database.entities.FindingSource
import org.valnoria.areabook.database.entities.MapLocation
import org.valnoria.areabook.database.entities.MissionaryWithLoadedData
import org.valnoria.areabook.database.entities.SentBy

// Shared composable lambda holder; classId selects which captured lambda body runs.
class MapScreenSyntheticLambda20 private constructor(
    val field0: Any?,
    val field1: Any?,
    val field2: Any?,
    val field3: Any?,
    val field4: Boolean,
    val field5: Any?,
    val field6: Any?,
    val field7: Int,
    val classId: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * Sets classId to 1 and swaps two arguments on the way in: findingSource goes into field3 and
     * flag into the Boolean field4, which is where the else branch reads them.
     */
    constructor(
        timelineItem: ReferralTimelineItem,
        referralType: PersonReferralType,
        text: String,
        flag: Boolean,
        findingSource: FindingSource,
        sentBy: SentBy,
        missionary: MissionaryWithLoadedData,
        changed: Int,
    ) : this(timelineItem, referralType, text, findingSource, flag, sentBy, missionary, changed, 1)

    /**
     * Sets classId to 0 and stores the arguments in the order given.
     */
    constructor(
        mapLocation: MapLocation,
        list: ImmutableList<*>,
        state: MutableState<*>,
        cameraPositionState: CameraPositionState,
        flag: Boolean,
        function: Function1<*, *>,
        function1: Function1<*, *>,
        changed: Int,
    ) : this(mapLocation, list, state, cameraPositionState, flag, function, function1, changed, 0)

    override operator fun invoke(p0: Any?, p1: Any?): Any? {
        // Only 0 selects the location sheet; 1 or any other value runs the referral item.
        return when (classId) {
            // The Function1 casts are unchecked after type erasure, so only the Function1 type
            // itself is tested here.
            0 -> mapLocationSheet(
                field0 as MapLocation,
                field1 as ImmutableList<*>,
                field2 as MutableState<*>,
                field3 as CameraPositionState,
                field4,
                field5 as Function1<String, Unit>,
                field6 as Function1<*, *>,
                field7,
                p0 as Composer,
                p1 as Int,
            )

            else -> missionaryReferralTimelineItemLambda(
                field0 as ReferralTimelineItem,
                field1 as PersonReferralType,
                field2 as String,
                field4,
                field3 as FindingSource,
                field5 as SentBy,
                field6 as MissionaryWithLoadedData,
                field7,
                p0 as Composer,
                p1 as Int,
            )
        }
    }
}
