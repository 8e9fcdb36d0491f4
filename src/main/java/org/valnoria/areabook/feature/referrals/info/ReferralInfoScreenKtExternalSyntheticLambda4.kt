/*
 * Captures a Person, a ContactTypeListener, a Boolean flag and an Int key for a (Composer?, Int)
 * function. The function forwards them, followed by the two call arguments, to one of two
 * ReferralInfoScreenKt functions.
 */
package org.valnoria.areabook.feature.referrals.info

import androidx.compose.runtime.Composer
import org.valnoria.areabook.core.ui.ContactTypeListener
import org.valnoria.areabook.database.entities.Person

public class ReferralInfoScreenKtExternalSyntheticLambda4(
    val person: Person,
    val listener: ContactTypeListener,
    val flag: Boolean,
    val key: Int,
    val classId: Int,
) : (Composer?, Int) -> Any? {
    public override fun invoke(composer: Composer?, intValue: Int): Any? {
        // 0 selects referralInfoLambda$36; any other value selects referralInfoLambda$37.
        return when (classId) {
            0 ->
                ReferralInfoScreenKt.`referralInfoLambda$36`(person, listener, flag, key, composer, intValue)
            else ->
                ReferralInfoScreenKt.`referralInfoLambda$37`(person, listener, flag, key, composer, intValue)
        }
    }
}
