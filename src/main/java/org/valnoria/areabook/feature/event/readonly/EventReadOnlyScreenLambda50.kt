/*
 * Captures an EventReadOnlyViewModel, an EventType and an EventInfo in a no-argument function.
 * That function hands all three to a target chosen by classId.
 */
package org.valnoria.areabook.feature.event.readonly

import org.valnoria.areabook.core.data.dto.event.EventInfo
import org.valnoria.areabook.core.data.dto.event.EventType

class EventReadOnlyScreenLambda50(
    val model: EventReadOnlyViewModel,
    val type: EventType,
    val info: EventInfo,
    val classId: Int,
) : Function0<Any?> {
    /**
     * Ids 0 to 2 each have their own target, while 3 and every other value use the final branch.
     * Whatever the chosen target returns is returned unchanged.
     */
    override operator fun invoke(): Any? = when (classId) {
        0 -> `$r8$lambda$leqIO95ja0SbIYbqugLClVlrwJ8`(model, type, info)
        1 -> `$r8$lambda$VOV1y8wrekPnnykl7AkuRSGjE1Q`(model, type, info)
        2 -> `$r8$lambda$5GcVb5MGcJ0hY0bRW4e0fpK72_I`(model, type, info)
        else -> `$r8$lambda$jdyCnGtN5u_1Re5O1DFqayzUc6I`(model, type, info)
    }
}
