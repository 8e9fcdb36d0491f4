/*
 * Binds the event edit view model and a MutableState into a no-argument callback. classId 0 picks
 * the first handler and any other value picks the second.
 */
package org.valnoria.areabook.core.event.edit

import androidx.compose.runtime.MutableState

class EventEditScreenKtExternalSyntheticLambda61(
    val viewModel: EventEditViewModel,
    val state: MutableState<*>,
    val classId: Int,
) : Function0<Any?> {
    override fun invoke(): Any? = when (classId) {
        0 -> EventEditScreenKt.`$r8$lambda$UrKLGIUC8U07c_xErVNbffWhoyc`(viewModel, state)
        else -> EventEditScreenKt.`$r8$lambda$8xYcvBxIysj5si5OzuFj_HaHbGE`(viewModel, state)
    }
}
