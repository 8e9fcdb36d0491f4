/*
 * Carries a boolean, a one-argument function and changedFlags into a composable body that takes
 * Composer and changed. classId 0 picks the event edit screen body, and any other value picks the
 * baptism form edit screen body.
 */
package org.valnoria.areabook.core.event.edit

import androidx.compose.runtime.Composer

import org.valnoria.areabook.feature.baptismforms.edit.BaptismFormEditScreenKt

class EventEditScreenKtExternalSyntheticLambda5(
    val flag: Boolean,
    val function: Function1<*, *>,
    val changedFlags: Int,
    val classId: Int,
) : Function2<Composer, Int, Any?> {
    override fun invoke(composer: Composer, changed: Int): Any? = when (classId) {
        0 -> EventEditScreenKt.`$r8$lambda$dwj_oMXKmPbBhLuAMdr3TmZb7Uw`(flag, function, changedFlags, composer, changed)
        else -> BaptismFormEditScreenKt.`$r8$lambda$lWH8NxsR0dYx8T8UBAfvZ_SjGCU`(flag, function, changedFlags, composer, changed)
    }
}
