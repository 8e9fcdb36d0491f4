/*
 * Holds two MutableState objects and, when invoked, passes both to one of six handlers chosen by
 * classId. Three handlers are in the event edit screen and one each is in the lesson outline
 * screen, person profile and finding source dialog.
 */
package org.valnoria.areabook.core.event.edit

import androidx.compose.runtime.MutableState

import org.valnoria.areabook.feature.event.lessonoutline.EventLessonOutlineScreenKt
import org.valnoria.areabook.feature.interactions.interaction.compose.PersonProfileKt
import org.valnoria.areabook.feature.people.findingsource.FindingSourceDialogKt

class EventEditScreenKtExternalSyntheticLambda39(
    val firstState: MutableState<*>,
    val secondState: MutableState<*>,
    val classId: Int,
) : Function0<Any?> {
    override fun invoke(): Any? = when (classId) {
        0 -> EventEditScreenKt.`$r8$lambda$BrNJG6G1TyNlxhE1JK3MKH15dzo`(firstState, secondState)
        1 -> EventEditScreenKt.`$r8$lambda$sbdapT7SCFbJw7Gs4FqjdLnUns4`(firstState, secondState)
        2 -> EventEditScreenKt.`$r8$lambda$FbxtZZiyMTUxUQwslc2HfdfKXOQ`(firstState, secondState)
        3 -> EventLessonOutlineScreenKt.`$r8$lambda$ssxh2Jj85TQ97mKrebxZQos_dxA`(firstState, secondState)
        4 -> PersonProfileKt.`$r8$lambda$smw9Wq17KdwgEJIhOIkAjg4ammA`(firstState, secondState)
        else -> {
            val state = secondState
            FindingSourceDialogKt.`$r8$lambda$DAHDWFBGMJ29S7ReXGXIprbaBww`(firstState, state)
        }
    }
}
