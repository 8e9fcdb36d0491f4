/*
 * Binds a SnackbarHostState, a ReferralInfoViewModel and an Int key into a (Composer?, Int)
 * function. Each call forwards those three values, then the composer and the integer argument,
 * unchanged and in that order, to one of four ReferralInfoScreenKt functions.
 */
package org.valnoria.areabook.feature.referrals.info

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer

public class ReferralInfoScreenKtExternalSyntheticLambda17(
    val snackbarHostState: SnackbarHostState,
    val model: ReferralInfoViewModel,
    val key: Int,
    val classId: Int,
) : (Composer?, Int) -> Any? {
    public override fun invoke(composer: Composer?, intValue: Int): Any? {
        // Ids 0, 1 and 2 select referralInfoLambda$16 to referralInfoLambda$18, and anything else
        // selects referralInfoLambda$19.
        return when (classId) {
            0 ->
                ReferralInfoScreenKt.`referralInfoLambda$16`(snackbarHostState, model, key, composer, intValue)
            1 ->
                ReferralInfoScreenKt.`referralInfoLambda$17`(snackbarHostState, model, key, composer,
                    intValue)
            2 ->
                ReferralInfoScreenKt.`referralInfoLambda$18`(snackbarHostState, model, key, composer,
                    intValue)
            else ->
                ReferralInfoScreenKt.`referralInfoLambda$19`(snackbarHostState, model, key, composer,
                    intValue)
        }
    }
}
