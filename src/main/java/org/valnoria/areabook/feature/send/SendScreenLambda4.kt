/*
 * Captures a SendViewModel and an Int and, on invoke, passes them together with the composer and
 * changed values to one of seventeen SendScreenKt functions selected by classId. Every target
 * takes the same four arguments in the same order, so only classId decides which one runs. Nothing
 * changes between calls; the object simply forwards what it was built with.
 */
package org.valnoria.areabook.feature.send

import androidx.compose.runtime.Composer

// Shared composable lambda; classId selects which target is invoked with the captured values.
class SendScreenLambda4(
    @JvmField val viewModel: SendViewModel?,
    @JvmField val flags: Int,
    @JvmField val classId: Int,
) : (Any?, Any?) -> Any? {

    /**
     * Throws ClassCastException unless the caller supplies a Composer and a boxed Int.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val currentComposer = composer as Composer
        val changedValue = changed as Int
        // Values 0 through 15 each select their own target; anything else, such as 16 or a
        // negative id, reaches the final branch.
        return when (classId) {
            // viewModel is passed as stored, including when it is null.
            0 -> SendScreenKt.`$r8$lambda$0DASRR_Y7LR5Wb9rBOfFMiyjlL4`(viewModel, flags, currentComposer, changedValue)
            1 -> SendScreenKt.`$r8$lambda$mMTBMLQJQQtKsjiOBXANNAzZxm8`(viewModel, flags, currentComposer, changedValue)
            2 -> SendScreenKt.`$r8$lambda$siY88UPagLS4DX4Fyz0ladEdpao`(viewModel, flags, currentComposer, changedValue)
            3 -> SendScreenKt.`$r8$lambda$e8EfRjxb3DUV_ChX_PKgDsSFA0c`(viewModel, flags, currentComposer, changedValue)
            4 -> SendScreenKt.`$r8$lambda$zZivVKXfCL4B2G8Z8iKYdDEbybU`(viewModel, flags, currentComposer, changedValue)
            5 -> SendScreenKt.`$r8$lambda$szt5Ir9dKUM02lK__9qprhqrp3Y`(viewModel, flags, currentComposer, changedValue)
            6 -> SendScreenKt.`$r8$lambda$7sG5qa2euCAkIzptvZKfHBl0pCY`(viewModel, flags, currentComposer, changedValue)
            7 -> SendScreenKt.`$r8$lambda$Ye5pWzd4q6gJ_aIL_mJldQmp25g`(viewModel, flags, currentComposer, changedValue)
            8 -> SendScreenKt.`$r8$lambda$WUVvacd72lPbFWlUmTQ0252KZgs`(viewModel, flags, currentComposer, changedValue)
            9 -> SendScreenKt.`$r8$lambda$1SSRujox7_Mo_mNultYhAAnOxeE`(viewModel, flags, currentComposer, changedValue)
            10 -> SendScreenKt.`$r8$lambda$bz9u6f2mMLPDjivfMr047SX_Fzw`(viewModel, flags, currentComposer, changedValue)
            11 -> SendScreenKt.`$r8$lambda$qVqnhGsLKIMStoiggX9xlZPWyeo`(viewModel, flags, currentComposer, changedValue)
            12 -> SendScreenKt.`$r8$lambda$I8aaP6Ym1w4A43pPJSHxMPNIEUY`(viewModel, flags, currentComposer, changedValue)
            13 -> SendScreenKt.`$r8$lambda$dLhKzYSO1ta1I64wCX3x0d6Zktk`(viewModel, flags, currentComposer, changedValue)
            14 -> SendScreenKt.`$r8$lambda$4xRfl8Obeu_VPEnkg7ljbOO_6pU`(viewModel, flags, currentComposer, changedValue)
            // Last explicit id; a new case numbered 16 would take values that the else branch
            // catches today.
            15 -> SendScreenKt.`$r8$lambda$K659bbc9eoWQQ5aK3_f116Anya4`(viewModel, flags, currentComposer, changedValue)
            else -> SendScreenKt.`$r8$lambda$Adx6adW5tIGD2rCZpQFQt3W1iis`(viewModel, flags, currentComposer, changedValue)
        }
    }
}
