/*
 * Wraps a ContactTypeListener and a text in a no-argument function. When invoked, it forwards both
 * to one of three ReferralInfoScreenKtActionButtons2 functions, chosen by classId.
 */
package org.valnoria.areabook.feature.referrals.info

import org.valnoria.areabook.core.ui.ContactTypeListener

public class ReferralInfoScreenKtActionButtons2ExternalSyntheticLambda0(
    val listener: ContactTypeListener,
    val text: String,
    val classId: Int,
) : () -> Any? {
    public override fun invoke(): Any? {
        // Ids 0 and 1 pick referralInfoLambda$49 and referralInfoLambda$50. Any other value,
        // negatives included, falls through to referralInfoLambda$51.
        return when (classId) {
            0 ->
                ReferralInfoScreenKtActionButtons2.`referralInfoLambda$49`(listener, text)
            1 ->
                ReferralInfoScreenKtActionButtons2.`referralInfoLambda$50`(listener, text)
            else ->
                ReferralInfoScreenKtActionButtons2.`referralInfoLambda$51`(listener, text)
        }
    }
}
