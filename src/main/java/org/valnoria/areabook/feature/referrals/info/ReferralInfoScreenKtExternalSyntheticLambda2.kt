/*
 * Pairs a ReferralInfoViewModel with a PersonTimelineViewModel and an Int key in a (Composer?,
 * Int) function. The function hands the stored values and both call arguments to one of two
 * ReferralInfoScreenKt functions and returns that function's result.
 */
package org.valnoria.areabook.feature.referrals.info

import androidx.compose.runtime.Composer
import org.valnoria.areabook.core.person.timeline.PersonTimelineViewModel

public class ReferralInfoScreenKtExternalSyntheticLambda2(
    val model: ReferralInfoViewModel,
    val timelineModel: PersonTimelineViewModel,
    val key: Int,
    val classId: Int,
) : (Composer?, Int) -> Any? {
    public override fun invoke(composer: Composer?, intValue: Int): Any? {
        // Id 0 calls referralInfoLambda$20; any other id calls referralInfoLambda$21.
        return when (classId) {
            0 ->
                ReferralInfoScreenKt.`referralInfoLambda$20`(model, timelineModel, key, composer,
                    intValue)
            else ->
                ReferralInfoScreenKt.`referralInfoLambda$21`(model, timelineModel, key, composer,
                    intValue)
        }
    }
}
