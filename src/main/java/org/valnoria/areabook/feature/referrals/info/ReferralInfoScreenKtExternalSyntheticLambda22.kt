/*
 * Wraps a ReferralInfoViewModel in a one-argument function. The untyped argument is cast,
 * according to classId, to the type the chosen callee expects, and is then passed along with the
 * model. Id 0 calls ReferralInfoScreenKt with an EventType, and every other id calls a
 * ReferralInfoViewModel function.
 */
package org.valnoria.areabook.feature.referrals.info

import org.valnoria.areabook.core.data.dto.event.EventType
import org.valnoria.areabook.database.entities.Event

public class ReferralInfoScreenKtExternalSyntheticLambda22(
    val model: ReferralInfoViewModel,
    val classId: Int,
) : (Any?) -> Any? {
    public override fun invoke(argument: Any?): Any? {
        // Argument types by id: Throwable for 1, 2, 4, 6, 8, 10 and 12; Unit for 3, 5, 7 and 11;
        // SetupReferralInfo.Loaded for 9; Event for 13 and for any id outside 0 to 12. An argument
        // of another type fails at the cast.
        return when (classId) {
            0 ->
                ReferralInfoScreenKt.`referralInfoLambda$22`(model, argument as EventType)
            1 ->
                ReferralInfoViewModel.`referralInfoLambda$23`(model, argument as Throwable)
            2 ->
                ReferralInfoViewModel.`referralInfoLambda$24`(model, argument as Throwable)
            3 ->
                ReferralInfoViewModel.`referralInfoLambda$25`(model, argument as Unit)
            4 ->
                ReferralInfoViewModel.`referralInfoLambda$26`(model, argument as Throwable)
            5 ->
                ReferralInfoViewModel.`referralInfoLambda$27`(model, argument as Unit)
            6 ->
                ReferralInfoViewModel.`referralInfoLambda$28`(model, argument as Throwable)
            7 ->
                ReferralInfoViewModel.`referralInfoLambda$29`(model, argument as Unit)
            8 ->
                ReferralInfoViewModel.`referralInfoLambda$30`(model, argument as Throwable)
            9 ->
                ReferralInfoViewModel.`referralInfoLambda$31`(model, argument as
                    org.valnoria.areabook.feature.referrals.info.ReferralInfoViewModel.SetupReferralInfo.Loaded)
            10 ->
                ReferralInfoViewModel.`referralInfoLambda$32`(model, argument as Throwable)
            11 ->
                ReferralInfoViewModel.`referralInfoLambda$33`(model, argument as Unit)
            12 ->
                ReferralInfoViewModel.`referralInfoLambda$34`(model, argument as Throwable)
            else ->
                ReferralInfoViewModel.`referralInfoLambda$35`(model, argument as Event)
        }
    }
}
