/*
 * Keeps a ReferralInfoViewModel and an Int key. For each (Composer?, Int) call, it forwards them
 * with the two arguments to one of six ReferralInfoScreenKt functions chosen by classId, and
 * returns that function's result.
 */
package org.valnoria.areabook.feature.referrals.info

import androidx.compose.runtime.Composer

public class ReferralInfoScreenKtExternalSyntheticLambda8(
    val model: ReferralInfoViewModel,
    val key: Int,
    val classId: Int,
) : (Composer?, Int) -> Any? {
    public override fun invoke(composer: Composer?, intValue: Int): Any? {
        // Ids 0 to 4 map in order to referralInfoLambda$40 to referralInfoLambda$44, so 3 gives
        // referralInfoLambda$43. Any other id, such as 5 or -1, gives referralInfoLambda$45.
        return when (classId) {
            0 ->
                ReferralInfoScreenKt.`referralInfoLambda$40`(model, key, composer, intValue)
            1 ->
                ReferralInfoScreenKt.`referralInfoLambda$41`(model, key, composer, intValue)
            2 ->
                ReferralInfoScreenKt.`referralInfoLambda$42`(model, key, composer, intValue)
            3 ->
                ReferralInfoScreenKt.`referralInfoLambda$43`(model, key, composer, intValue)
            4 ->
                ReferralInfoScreenKt.`referralInfoLambda$44`(model, key, composer, intValue)
            else ->
                ReferralInfoScreenKt.`referralInfoLambda$45`(model, key, composer, intValue)
        }
    }
}
