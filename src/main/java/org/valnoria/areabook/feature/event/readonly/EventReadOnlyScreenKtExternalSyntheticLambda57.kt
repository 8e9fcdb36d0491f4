/*
 * A no-argument callable that holds a function and an EventInfo and, when invoked, passes both to
 * one of two static helpers chosen by `$r8$classId`.
 */
package org.valnoria.areabook.feature.event.readonly

import org.valnoria.areabook.core.data.dto.event.EventInfo
import org.valnoria.areabook.feature.map.bottomsheet.MapEventHouseholdBottomSheetContentKt

public class `EventReadOnlyScreenKt$$ExternalSyntheticLambda57`(function: Function1<*, *>, info: EventInfo, i: Int) : Function0<Any?> {
    // Selects which lambda body this instance runs
    @JvmField
    public val `$r8$classId`: Int = i
    @JvmField
    public val `f$0`: Function1<*, *> = function
    @JvmField
    public val `f$1`: EventInfo = info

    public override fun invoke(): Any? {
        // Id 0 goes to EventReadOnlyScreenKt, and any other id, not only 1, goes to the
        // MapEventHouseholdBottomSheetContentKt helper; the helper's result is returned unchanged.
        return when (`$r8$classId`) {
            0 -> {
                val info = `f$1`
                EventReadOnlyScreenKt.`$r8$lambda$V71d58bgA5zOahksuWbK_Xb_zmU`(`f$0`, info)
            }
            else -> MapEventHouseholdBottomSheetContentKt.`$r8$lambda$UbeIN_mpEQwtuecqnkxiZNTypNM`(`f$0`, `f$1`)
        }
    }
}
