package org.valnoria.areabook.core.event.edit

import androidx.compose.runtime.MutableState

/**
 * Captures a single MutableState for a no-argument callback. classId 0 calls one handler and every
 * other value calls the other.
 */
class EventEditScreenKtExternalSyntheticLambda65(val state: MutableState<*>, val classId: Int) : Function0<Any?> {
    override fun invoke(): Any? = when (classId) {
        0 -> EventEditScreenKt.`$r8$lambda$YVmVbM60_oBsmIwe2mUrdZkZcME`(state)
        else -> EventEditScreenKt.`$r8$lambda$ztDsTLuZGJdPXpJaf1mRJAjWtog`(state)
    }
}
