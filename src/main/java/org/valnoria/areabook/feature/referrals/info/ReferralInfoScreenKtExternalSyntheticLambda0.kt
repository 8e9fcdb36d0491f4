/*
 * Holds one untyped target and a classId, and on each call routes the target to one of thirteen
 * functions picked by classId, returning whatever that function returns. The target is cast only
 * when invoked, so a mismatch between classId and the stored object shows up as a cast failure at
 * call time, not at construction.
 */
package org.valnoria.areabook.feature.referrals.info

public class ReferralInfoScreenKtExternalSyntheticLambda0(
    val target: Any?,
    val classId: Int,
) : () -> Any? {
    public override fun invoke(): Any? {
        // Ids 0 to 11 expect a ReferralInfoViewModel and call into ReferralInfoScreenKt. The
        // exceptions are id 1, which goes to ReferralInfoScreenKtScreenContent4, and ids 9 to 11,
        // which go to ReferralInfoViewModel.
        return when (classId) {
            0 ->
                ReferralInfoScreenKt.`referralInfoLambda$1`(target as org.valnoria.areabook.feature.referrals.info.ReferralInfoViewModel)
            1 ->
                ReferralInfoScreenKtScreenContent4.`referralInfoLambda$2`(target as org.valnoria.areabook.feature.referrals.info.ReferralInfoViewModel)
            2 ->
                ReferralInfoScreenKt.`referralInfoLambda$3`(target as org.valnoria.areabook.feature.referrals.info.ReferralInfoViewModel)
            3 ->
                ReferralInfoScreenKt.`referralInfoLambda$4`(target as org.valnoria.areabook.feature.referrals.info.ReferralInfoViewModel)
            4 ->
                ReferralInfoScreenKt.`referralInfoLambda$5`(target as org.valnoria.areabook.feature.referrals.info.ReferralInfoViewModel)
            5 ->
                ReferralInfoScreenKt.`referralInfoLambda$6`(target as org.valnoria.areabook.feature.referrals.info.ReferralInfoViewModel)
            6 ->
                ReferralInfoScreenKt.`referralInfoLambda$7`(target as org.valnoria.areabook.feature.referrals.info.ReferralInfoViewModel)
            7 ->
                ReferralInfoScreenKt.`referralInfoLambda$8`(target as
                    org.valnoria.areabook.feature.referrals.info.ReferralInfoViewModel)
            8 ->
                ReferralInfoScreenKt.`referralInfoLambda$9`(target as
                    org.valnoria.areabook.feature.referrals.info.ReferralInfoViewModel)
            9 ->
                ReferralInfoViewModel.`referralInfoLambda$10`(target as org.valnoria.areabook.feature.referrals.info.ReferralInfoViewModel)
            10 ->
                ReferralInfoViewModel.`referralInfoLambda$11`(target as org.valnoria.areabook.feature.referrals.info.ReferralInfoViewModel)
            // Any id outside 0 to 11, such as 12 or -1, lands on the last branch, which needs the
            // target to be a no-argument function returning Unit.
            11 ->
                ReferralInfoViewModel.`referralInfoLambda$12`(target as org.valnoria.areabook.feature.referrals.info.ReferralInfoViewModel)
            else ->
                ReferralInfoScreenKt.`referralInfoLambda$13`(target as kotlin.jvm.functions.Function0<kotlin.Unit>)
        }
    }
}
