/*
 * Routes a one-argument callback from the event edit screen to one of eight handlers. For classId
 * 0 to 6, target is a MutableState and the argument is a Boolean, FindingApproach, EventType,
 * ContactType or EventVerifyStatus. The fallback treats both target and argument as
 * EventVerifyStatus.
 */
package org.valnoria.areabook.core.event.edit

import androidx.compose.runtime.MutableState

import org.valnoria.areabook.core.data.dto.ContactType
import org.valnoria.areabook.core.data.dto.event.EventType
import org.valnoria.areabook.core.data.dto.event.EventVerifyStatus
import org.valnoria.areabook.core.data.dto.event.FindingApproach

class EventEditScreenKtExternalSyntheticLambda70(
    val target: Any?,
    val classId: Int,
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? = when (classId) {
        0 -> {
            // Casting to the non-null Boolean means a null argument throws here instead of
            // reaching the handler.
            val booleanValue = value as Boolean
            EventEditScreenKt.`$r8$lambda$dTBghyErEhJ0gPc0vuhdNE3yhlI`(target as MutableState<*>, booleanValue)
        }
        1 -> EventEditScreenKt.`$r8$lambda$B420Q8rWJwH2npwNI93tYjCnI8w`(target as MutableState<*>, value as FindingApproach)
        // classId 2 and 3 both take an EventType, and 4 and 5 both take a ContactType, with each
        // pair going to two different handlers.
        2 -> EventEditScreenKt.`$r8$lambda$q_dLO7cknTCg30UI3LM3fX5ktaA`(target as MutableState<*>, value as EventType)
        3 -> EventEditScreenKt.`$r8$lambda$3cQpLjjLCUxYwHJ_1OLhfijwDA0`(target as MutableState<*>, value as EventType)
        4 -> EventEditScreenKt.`$r8$lambda$kcTaID1mA4RHzk7f4PNbjXrMcOc`(target as MutableState<*>, value as ContactType)
        5 -> EventEditScreenKt.`$r8$lambda$57G2J415i8Q2Ux_EmULdg9ZHqus`(target as MutableState<*>, value as ContactType)
        6 -> EventEditScreenKt.`$r8$lambda$m0Wl8a3rKKzu_2tkRdh11DJqZZI`(target as MutableState<*>,
                value as EventVerifyStatus)
        else -> EventEditScreenKt.`$r8$lambda$zVWzRmLAWTSgCZbJ_ypYWlo2dNY`(target as EventVerifyStatus,
                value as EventVerifyStatus)
    }
}
