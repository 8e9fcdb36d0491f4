/*
 * A no-argument callable that holds a view model and an EventInfo and, on invoke, calls one of two
 * EventReadOnlyScreenKt helpers.
 */
package org.valnoria.areabook.feature.event.readonly

import org.valnoria.areabook.core.data.dto.event.EventInfo

public class `EventReadOnlyScreenKt$$ExternalSyntheticLambda9` : Function0<Any?> {
    // Selects which lambda body this instance runs
    @JvmField
    public val `$r8$classId`: Int
    @JvmField
    public val `f$1`: EventInfo
    @JvmField
    public val `f$0`: EventReadOnlyViewModel

    /**
     * The order of the arguments sets the id: passing the EventInfo first gives id 1, and passing
     * the view model first gives id 0. The stored fields end up the same either way.
     */
    public constructor(info: EventInfo, model: EventReadOnlyViewModel) {
        `$r8$classId` = 1
        `f$1` = info
        `f$0` = model
    }

    public constructor(model: EventReadOnlyViewModel, info: EventInfo) {
        `$r8$classId` = 0
        `f$0` = model
        `f$1` = info
    }

    public override fun invoke(): Any? {
        // Both branches pass the EventInfo first and the view model second, whichever constructor
        // built the instance.
        return when (`$r8$classId`) {
            0 -> {
                val model = `f$0`
                EventReadOnlyScreenKt.`$r8$lambda$sSxboUmHJzSmksHSYzT473bUHmk`(`f$1`, model)
            }
            else -> EventReadOnlyScreenKt.`$r8$lambda$0DBCWInJFUB98wuvU_6V4Ut62qY`(`f$1`, `f$0`)
        }
    }
}
