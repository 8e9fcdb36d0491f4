/*
 * A two-argument callable that holds a view model, a string and an int. It casts its arguments to
 * a Composer and an Int and passes everything to one of three EventReadOnlyScreenKt helpers that
 * `$r8$classId` picks.
 */
package org.valnoria.areabook.feature.event.readonly

import androidx.compose.runtime.Composer

public class `EventReadOnlyScreenKt$$ExternalSyntheticLambda7`(model: EventReadOnlyViewModel, s: String, i: Int, i1: Int) : Function2<Any?, Any?, Any?> {
    // Selects which lambda body this instance runs
    @JvmField
    public val `$r8$classId`: Int = i1
    @JvmField
    public val `f$0`: EventReadOnlyViewModel = model
    @JvmField
    public val `f$1`: String = s
    @JvmField
    public val `f$2`: Int = i

    public override fun invoke(o: Any?, o1: Any?): Any? {
        val i = `$r8$classId`
        // The casts run before dispatch, so an argument of the wrong type fails whatever the id
        // is.
        val composer = o as Composer
        val intValue = o1 as Int
        // Ids 0 and 1 each have their own helper, and every other value, negatives included, runs
        // the third.
        return when (i) {
            0 -> EventReadOnlyScreenKt.`$r8$lambda$GujIdUUfRoJocGe_a3ZotrXAQeU`(`f$0`, `f$1`, `f$2`, composer, intValue)
            1 -> {
                val s = `f$1`
                val i1 = `f$2`
                EventReadOnlyScreenKt.`$r8$lambda$gDhajQUO_Ksm7PGcyK5mWQ7YvDE`(`f$0`, s, i1, composer, intValue)
            }
            else -> EventReadOnlyScreenKt.`$r8$lambda$QrDl6wL0OankQ__hzM7IessfOBs`(`f$0`, `f$1`, `f$2`, composer, intValue)
        }
    }
}
