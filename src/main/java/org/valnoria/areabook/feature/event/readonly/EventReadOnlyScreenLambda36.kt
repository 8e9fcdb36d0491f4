/*
 * Carries a NurtureMessageType and an index into a function of a Composer and an Int. classId 0
 * selects the first target and every other value selects the second, and each target gets all four
 * values.
 */
package org.valnoria.areabook.feature.event.readonly

import androidx.compose.runtime.Composer
import org.valnoria.areabook.database.entities.NurtureMessageType

class EventReadOnlyScreenLambda36(
    val type: NurtureMessageType,
    val index: Int,
    val classId: Int,
) : Function2<Composer, Int, Any?> {
    override operator fun invoke(p1: Composer, p2: Int): Any? = when (classId) {
        0 -> `$r8$lambda$RyaZuHy_yCyx3i1FcBSLYwaKq4k`(type, index, p1, p2)
        else -> `$r8$lambda$74av_N_sZEkmMVINLyQ3H9AWDX0`(type, index, p1, p2)
    }
}
