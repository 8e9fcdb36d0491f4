/*
 * Bundles an AddPrinciplesViewModel, an int and a selector into one Function2, so many composable
 * bodies can share one class. invoke casts its two arguments to Composer and Int, and classId
 * picks the body. Ids 0 through 11 go to AddPrinciplesScreenKt, ids 12 through 14 go to
 * LessonPrinciplesKt, and any other value, such as 15, 20 or -1, reaches the last
 * LessonPrinciplesKt branch. Every target receives the same four values in the same order: the
 * view model, the captured int, then the composer and the int passed at call time.
 */
package org.valnoria.areabook.feature.event.addprinciples

import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function2
import org.valnoria.areabook.feature.event.addprinciples.bottomsheet.LessonPrinciplesKt

// Dispatches to one of several composable lambdas that capture the view model and an int, chosen by classId.
class AddPrinciplesScreenKtExternalSyntheticLambda1(
    @JvmField val viewModel: AddPrinciplesViewModel,
    @JvmField val changed: Int,
    @JvmField val classId: Int,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val id = classId
        // Both casts run before the branch is chosen, so a wrong argument type fails whatever the
        // classId.
        val composer = p1 as Composer
        val intValue = p2 as Int
        return when (id) {
            0 -> AddPrinciplesScreenKt.`$r8$lambda$TL3CIDb5syLL81PyFeSTQbRm0PE`(viewModel, changed, composer, intValue)
            1 -> AddPrinciplesScreenKt.`$r8$lambda$Awz_kEP04FcCjvplDGx4Y7oE4Ns`(viewModel, changed, composer, intValue)
            2 -> AddPrinciplesScreenKt.`$r8$lambda$oInP6nmlEpjOsDtIinPVcEqeFSQ`(viewModel, changed, composer, intValue)
            3 -> AddPrinciplesScreenKt.`$r8$lambda$vGH2SwUf0DYhiRW9_k2DDK2nk_U`(viewModel, changed, composer, intValue)
            4 -> AddPrinciplesScreenKt.`$r8$lambda$edwG_FdRQSQdmiSm59_2JcCYKQQ`(viewModel, changed, composer, intValue)
            5 -> AddPrinciplesScreenKt.`$r8$lambda$KYKVaBAN0U1Q2bWz8hwwX8e3_Aw`(viewModel, changed, composer, intValue)
            6 -> AddPrinciplesScreenKt.`$r8$lambda$50fjXesvYUGWUBVMQXRW7cBrO0w`(viewModel, changed, composer, intValue)
            7 -> AddPrinciplesScreenKt.`$r8$lambda$UPzxpR_Rq5orXKcxbrDH5H7T7nE`(viewModel, changed, composer, intValue)
            8 -> AddPrinciplesScreenKt.`$r8$lambda$iWy3gwpL3M6bKpvVEUtnn5GlyLQ`(viewModel, changed, composer, intValue)
            9 -> AddPrinciplesScreenKt.`$r8$lambda$QQcqA8kTfuEXrGujFcGGW9n3Qno`(viewModel, changed, composer, intValue)
            10 -> AddPrinciplesScreenKt.`$r8$lambda$dR_bWV2gRXe6ZdZXl9Q9B8CjuiE`(viewModel, changed, composer, intValue)
            11 -> AddPrinciplesScreenKt.`$r8$lambda$pATIuUw_ycoH_3OP4atmUVABLnM`(viewModel, changed, composer, intValue)
            // Example: classId 13 runs the second LessonPrinciplesKt body, and classId 16 falls
            // through to the else branch just as 15 does.
            12 -> LessonPrinciplesKt.`$r8$lambda$Hb29PV2ZH26jxMrCzHPC4OdQvKc`(viewModel, changed, composer, intValue)
            13 -> LessonPrinciplesKt.`$r8$lambda$IA8QeCyXbkPaokCwOJQDVQP3ya4`(viewModel, changed, composer, intValue)
            14 -> LessonPrinciplesKt.`$r8$lambda$QUPHyBMHDfVdoEwvkInuKNhLuDM`(viewModel, changed, composer, intValue)
            else -> LessonPrinciplesKt.`$r8$lambda$f9B_KsShq2qaR6IrEPQ9pAj4fOw`(viewModel, changed, composer, intValue)
        }
    }
}
