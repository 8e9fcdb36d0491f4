/*
 * Binds a ReferralInfoViewModel and a Person to a no-argument function that passes both to one of
 * three ReferralInfoScreenKt functions chosen by classId.
 */
package org.valnoria.areabook.feature.referrals.info

import org.valnoria.areabook.database.entities.Person

public class ReferralInfoScreenKtExternalSyntheticLambda9(
    val model: ReferralInfoViewModel,
    val person: Person,
    val classId: Int,
) : () -> Any? {
    public override fun invoke(): Any? {
        // 0 and 1 select referralInfoLambda$46 and referralInfoLambda$47; all other ids select
        // referralInfoLambda$48.
        return when (classId) {
            0 ->
                ReferralInfoScreenKt.`referralInfoLambda$46`(model, person)
            1 ->
                ReferralInfoScreenKt.`referralInfoLambda$47`(model, person)
            else ->
                ReferralInfoScreenKt.`referralInfoLambda$48`(model, person)
        }
    }
}
