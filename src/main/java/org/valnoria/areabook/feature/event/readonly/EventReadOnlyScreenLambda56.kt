/*
 * Wraps an EventInfo, a one-argument callback and an index as a function of a Composer and an Int.
 * classId 0 forwards to one target and any other id forwards to the other, with the callback
 * passed along but not called here.
 */
package org.valnoria.areabook.feature.event.readonly

import androidx.compose.runtime.Composer
import org.valnoria.areabook.core.data.dto.event.EventInfo

class EventReadOnlyScreenLambda56(
    val info: EventInfo,
    val function: Function1<Any?, Any?>,
    val index: Int,
    val classId: Int,
) : Function2<Composer, Int, Any?> {
    override operator fun invoke(p1: Composer, p2: Int): Any? = when (classId) {
        0 -> `$r8$lambda$7PsdXYlHa_mWaW8wY5PKxVPHQRA`(info, function, index, p1, p2)
        else -> `$r8$lambda$TWiqPBL1cg52MCEEk78MjXHSWaU`(info, function, index, p1, p2)
    }
}
