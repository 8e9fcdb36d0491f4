/*
 * Gives a no-argument function over one MutableState of unknown type. classId 0 selects one target
 * and every other id selects the second, and both receive the same state object.
 */
package org.valnoria.areabook.feature.event.readonly

import androidx.compose.runtime.MutableState

class EventReadOnlyScreenLambda22(
    val state: MutableState<*>,
    val classId: Int,
) : Function0<Any?> {
    override operator fun invoke(): Any? = when (classId) {
        0 -> `$r8$lambda$Zmce4QrBmB23r84a8pEq8MCSdkU`(state)
        else -> `$r8$lambda$qJPcR0WI_69crTXQfWQN9YxeBhU`(state)
    }
}
