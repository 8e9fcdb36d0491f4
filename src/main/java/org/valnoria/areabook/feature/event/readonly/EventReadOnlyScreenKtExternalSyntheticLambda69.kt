/*
 * A two-argument callable that holds a view model, a string, a StateFlow, an EventInfo and an int.
 * On invoke it casts its arguments to a Composer and an Int and passes them, with the held values,
 * to one of two EventReadOnlyScreenKt helpers that `$r8$classId` picks; both branches receive the
 * same values in the same order.
 */
package org.valnoria.areabook.feature.event.readonly

import androidx.compose.runtime.Composer
import kotlinx.coroutines.flow.StateFlow
import org.valnoria.areabook.core.data.dto.event.EventInfo

/**
 * The last constructor argument becomes the id, and the one before it is stored in `f$4`, so
 * swapping them changes which helper runs.
 */
public class `EventReadOnlyScreenKt$$ExternalSyntheticLambda69`(
    model: EventReadOnlyViewModel,
    s: String,
    flow: StateFlow<*>,
    info: EventInfo,
    i: Int,
    i1: Int,
) : Function2<Any?, Any?, Any?> {
    // Selects which lambda body this instance runs
    @JvmField
    public val `$r8$classId`: Int = i1
    @JvmField
    public val `f$0`: EventReadOnlyViewModel = model
    @JvmField
    public val `f$1`: String = s
    @JvmField
    public val `f$2`: StateFlow<*> = flow
    @JvmField
    public val `f$3`: EventInfo = info
    @JvmField
    public val `f$4`: Int = i

    public override fun invoke(o: Any?, o1: Any?): Any? {
        return when (`$r8$classId`) {
            0 -> {
                // These casts throw ClassCastException if the first argument is not a Composer or
                // the second is not an Int.
                val composer = o as Composer
                val intValue = o1 as Int
                val flow = `f$2`
                val info = `f$3`
                val i = `f$4`
                EventReadOnlyScreenKt.`$r8$lambda$mxO8b_7ZipJMSnuWI92VqCE_ut0`(`f$0`, `f$1`, flow, info, i, composer, intValue)
            }
            else -> {
                val composer = o as Composer
                val intValue = o1 as Int
                val info = `f$3`
                val i = `f$4`
                EventReadOnlyScreenKt.`$r8$lambda$qzl8nOYA9zQmcUheFZIxdIIFnbM`(`f$0`, `f$1`, `f$2`, info, i, composer, intValue)
            }
        }
    }
}
