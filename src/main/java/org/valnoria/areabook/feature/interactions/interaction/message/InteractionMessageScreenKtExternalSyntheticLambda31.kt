/*
 * Passes a captured Interaction, three Booleans, an InteractionViewModel and two Ints, plus the
 * composer and an Int, to one of two targets chosen by $r8$classId.
 */
package org.valnoria.areabook.feature.interactions.interaction.message

import androidx.compose.runtime.Composer
import org.valnoria.areabook.core.data.dto.interactions.Interaction
import org.valnoria.areabook.feature.interactions.interaction.InteractionViewModel

/**
 * Composable content for an interaction; the class id selects which one.
 */
class InteractionMessageScreenKtExternalSyntheticLambda31(
    val `f$0`: Interaction,
    val `f$1`: Boolean,
    val `f$2`: Boolean,
    val `f$3`: Boolean,
    val `f$4`: InteractionViewModel,
    val `f$5`: Int,
    val `f$6`: Int,
    val `$r8$classId`: Int,
) : (Any?, Any?) -> Any? {
    /**
     * Id 0 picks the first target and any other id the second; both get the same nine arguments in
     * field order, and the casts run inside the chosen branch.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        when (`$r8$classId`) {
            0 -> `$r8$lambda$F8hzd7rDMDTAarThlpnCWJzuP4Q`(
                `f$0`, `f$1`, `f$2`, `f$3`, `f$4`, `f$5`, `f$6`, p1 as Composer, p2 as Int
            )
            else -> `$r8$lambda$flxmNpC9akUdhm1bD_oMWDuB5XQ`(
                `f$0`, `f$1`, `f$2`, `f$3`, `f$4`, `f$5`, `f$6`, p1 as Composer, p2 as Int
            )
        }
}
