/*
 * Holds an EventInfo and an int and, when invoked with a Composer and an Int, passes all four to
 * one of two EventReadOnlyScreenKt helpers chosen by `$r8$classId`.
 */
package org.valnoria.areabook.feature.event.readonly

import androidx.compose.runtime.Composer
import org.valnoria.areabook.core.data.dto.event.EventInfo

/**
 * The last constructor argument is the id, and the middle one is stored in `f$1`.
 */
public class `EventReadOnlyScreenKt$$ExternalSyntheticLambda77`(info: EventInfo, i: Int, i1: Int) : Function2<Any?, Any?, Any?> {
    // Selects which lambda body this instance runs
    @JvmField
    public val `$r8$classId`: Int = i1
    @JvmField
    public val `f$0`: EventInfo = info
    @JvmField
    public val `f$1`: Int = i

    public override fun invoke(o: Any?, o1: Any?): Any? {
        val i = `$r8$classId`
        val composer = o as Composer
        val intValue = o1 as Int
        // 0 selects the first helper and any other id selects the second.
        return when (i) {
            0 -> EventReadOnlyScreenKt.`$r8$lambda$Cf3nnhO_XYE7HglVETqpu_zjyL8`(`f$0`, `f$1`, composer, intValue)
            else -> EventReadOnlyScreenKt.`$r8$lambda$LwmH3OAif4UOyZ3_facqXK0he3E`(`f$0`, `f$1`, composer, intValue)
        }
    }
}
