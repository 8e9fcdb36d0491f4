/*
 * Holds an EventReadOnlyViewModel and a PersonInfoAndStatusContainer. When invoked with no
 * arguments, it passes both to the target chosen by classId: 0 picks one, and any other id picks
 * the other.
 */
package org.valnoria.areabook.feature.event.readonly

import org.valnoria.areabook.core.data.dto.people.PersonInfoAndStatusContainer

class EventReadOnlyScreenLambda29(
    val model: EventReadOnlyViewModel,
    val container: PersonInfoAndStatusContainer,
    val classId: Int,
) : Function0<Any?> {
    override operator fun invoke(): Any? = when (classId) {
        0 -> `$r8$lambda$b95RtFmqLpR3x7KSFC9V_H_Lz7k`(model, container)
        else -> `$r8$lambda$7bHOSZPpeK673SLSogpGABaHiHc`(model, container)
    }
}
