/*
 * Passes five captured values, led by an InteractionViewModel, plus the composer and an Int, to
 * one of two targets chosen by $r8$classId.
 */
package org.valnoria.areabook.feature.interactions.interaction.message

import androidx.compose.runtime.Composer
import org.valnoria.areabook.feature.interactions.interaction.InteractionViewModel

/**
 * Composable content bound to the interaction view model; the class id selects which one.
 */
class InteractionMessageScreenKtExternalSyntheticLambda16(
    val `f$0`: InteractionViewModel,
    val `f$1`: Boolean,
    val `f$2`: String,
    val `f$3`: String,
    val `f$4`: Int,
    val `$r8$classId`: Int,
) : (Any?, Any?) -> Any? {
    /**
     * Id 0 selects the first target and any other id the second; both get identical arguments in
     * field order, and the casts run inside the chosen branch.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        when (`$r8$classId`) {
            0 -> `$r8$lambda$_7Id_PLec_7QazO39DiLV24rZqI`(
                `f$0`, `f$1`, `f$2`, `f$3`, `f$4`, p1 as Composer, p2 as Int
            )
            else -> `$r8$lambda$nBx5PvhRdBVwc_gvuWolEMsVMpk`(
                `f$0`, `f$1`, `f$2`, `f$3`, `f$4`, p1 as Composer, p2 as Int
            )
        }
}
