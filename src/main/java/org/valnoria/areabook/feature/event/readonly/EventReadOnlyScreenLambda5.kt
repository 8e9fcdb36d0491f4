/*
 * Turns an EventReadOnlyViewModel and an index into a function of a Composer and an Int that
 * forwards to one of four targets.
 */
package org.valnoria.areabook.feature.event.readonly

import androidx.compose.runtime.Composer

class EventReadOnlyScreenLambda5(
    val model: EventReadOnlyViewModel,
    val index: Int,
    val classId: Int,
) : Function2<Composer, Int, Any?> {
    /**
     * classId 0, 1 and 2 each have a branch, and any other value, such as 3 or -7, takes the last
     * one. Ids are never checked against a range.
     */
    override operator fun invoke(p1: Composer, p2: Int): Any? = when (classId) {
        0 -> `$r8$lambda$ewVp80CwGEBRb4oSTrz75rC737U`(model, index, p1, p2)
        1 -> `$r8$lambda$zGq8rFi8E86WyG1Ubi1vVE_4Gv0`(model, index, p1, p2)
        2 -> `$r8$lambda$aLFb3ys9GKpytGC_zyZRBQMq0S8`(model, index, p1, p2)
        else -> `$r8$lambda$xj_GV04bxM_FpDyLDw77293eVoU`(model, index, p1, p2)
    }
}
