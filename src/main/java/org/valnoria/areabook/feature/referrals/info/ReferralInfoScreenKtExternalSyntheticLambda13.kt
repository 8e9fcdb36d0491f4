/*
 * Captures a Person, an onClick callback and an Int key for a (Composer?, Int) function. The
 * function passes those three values and both call arguments, unchanged, to one of two
 * ReferralInfoScreenKt functions.
 */
package org.valnoria.areabook.feature.referrals.info

import androidx.compose.runtime.Composer
import org.valnoria.areabook.database.entities.Person

public class ReferralInfoScreenKtExternalSyntheticLambda13(
    val person: Person,
    val onClick: () -> Unit,
    val key: Int,
    val classId: Int,
) : (Composer?, Int) -> Any? {
    public override fun invoke(composer: Composer?, intValue: Int): Any? {
        // Only 0 picks referralInfoLambda$14; every other id picks referralInfoLambda$15.
        return when (classId) {
            0 ->
                ReferralInfoScreenKt.`referralInfoLambda$14`(person, onClick, key, composer, intValue)
            else ->
                ReferralInfoScreenKt.`referralInfoLambda$15`(person, onClick, key, composer, intValue)
        }
    }
}
