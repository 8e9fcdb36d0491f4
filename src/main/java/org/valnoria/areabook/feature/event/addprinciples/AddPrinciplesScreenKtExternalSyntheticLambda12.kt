/*
 * Wraps one captured object and a selector as a single-argument function, and casts both values to
 * the types that the chosen target expects. classId 0 pairs the view model with a
 * PersonInfoAndStatusContainer, 1 pairs it with a Throwable, and any other id treats the capture
 * as a MutableState and the argument as a TextLayoutResult.
 */
package org.valnoria.areabook.feature.event.addprinciples

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult
import kotlin.jvm.functions.Function1
import org.valnoria.areabook.core.data.dto.people.PersonInfoAndStatusContainer

// Dispatches to one of several single-argument lambdas that capture one value, chosen by classId.
class AddPrinciplesScreenKtExternalSyntheticLambda12(
    @JvmField val captured: Any?,
    @JvmField val classId: Int,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        // A capture or argument of the wrong type for the chosen id fails its cast before the
        // target runs.
        return when (classId) {
            0 -> AddPrinciplesScreenKt.`$r8$lambda$d5wwt6_pJIWF_QtnojKmCxSb9Go`(captured as AddPrinciplesViewModel,
                p1 as PersonInfoAndStatusContainer)
            1 -> AddPrinciplesViewModel.`$r8$lambda$dTVbFDV2L07EAbhexSMFZRRnuco`(captured as AddPrinciplesViewModel,
                p1 as Throwable)
            else -> `AddPrinciplesScreenKt$PrincipleLessonSection$2`.`$r8$lambda$h8p3vHaUg7ISf6g4C2aEcvRmqfM`(
                captured as MutableState<*>,
                p1 as TextLayoutResult
            )
        }
    }
}
