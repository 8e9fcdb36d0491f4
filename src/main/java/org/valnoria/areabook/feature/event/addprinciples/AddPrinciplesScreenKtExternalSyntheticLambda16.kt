/*
 * Holds two captured values and a selector as a no-argument function. For ids 0 and 1, invoke
 * casts the captures to an AddPrinciplesViewModel and a PrincipleLesson and sends them to two
 * different targets. Any other id treats them as a Function1 and a SelectedPrincipleInfo.
 */
package org.valnoria.areabook.feature.event.addprinciples

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import org.valnoria.areabook.database.entities.PrincipleLesson

// Dispatches to one of several no-argument lambdas that capture two values, chosen by classId.
class AddPrinciplesScreenKtExternalSyntheticLambda16(
    @JvmField val classId: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Function0<Any?> {

    override fun invoke(): Any? {
        // The captures are cast only when invoked, so a mismatched pair is not caught when the
        // object is built.
        return when (classId) {
            0 -> AddPrinciplesScreenKt.`$r8$lambda$YXsxU2sZGsw1E3X5NRVDRuYAuVs`(first as AddPrinciplesViewModel,
                second as PrincipleLesson)
            1 -> `AddPrinciplesScreenKt$PrincipleLessonSection$2`.`$r8$lambda$wvoU7uLu5RrG8BWcG_Ys0Wr4qdk`(
                first as AddPrinciplesViewModel,
                second as PrincipleLesson
            )
            else -> SelectablePrincipleItemKt.`$r8$lambda$RMANPWoZNhHO3rxmzcW4QuLL_lI`(first as Function1<*, *>,
                second as SelectedPrincipleInfo)
        }
    }
}
