/*
 * Stores a Person, a PersonReferral, a ReferralInfoViewModel and an Int key. On each (Composer?,
 * Int) call, it passes all four with both arguments to ReferralInfoScreenKt, choosing between two
 * functions by classId.
 */
package org.valnoria.areabook.feature.referrals.info

import androidx.compose.runtime.Composer
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.database.entities.PersonReferral

public class ReferralInfoScreenKtExternalSyntheticLambda6(
    val person: Person,
    val referral: PersonReferral,
    val model: ReferralInfoViewModel,
    val key: Int,
    val classId: Int,
) : (Composer?, Int) -> Any? {
    public override fun invoke(composer: Composer?, intValue: Int): Any? {
        // Only 0 reaches referralInfoLambda$38; all other ids reach referralInfoLambda$39.
        return when (classId) {
            0 ->
                ReferralInfoScreenKt.`referralInfoLambda$38`(person, referral, model, key, composer,
                    intValue)
            else ->
                ReferralInfoScreenKt.`referralInfoLambda$39`(person, referral, model, key, composer,
                    intValue)
        }
    }
}
