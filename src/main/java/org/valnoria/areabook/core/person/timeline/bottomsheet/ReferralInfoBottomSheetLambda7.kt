/*
 * Stores AdCampaignDetails, a Function0 and an Int flags value, and when invoked with a Composer
 * and an Int passes all five values to one of two ReferralInfoBottomSheetKt functions. The target
 * is chosen by classId, and its result is returned.
 */
package org.valnoria.areabook.core.person.timeline.bottomsheet

import androidx.compose.runtime.Composer
import org.valnoria.areabook.database.entities.AdCampaignDetails

class `ReferralInfoBottomSheetKt$$ExternalSyntheticLambda7`(
    val details: AdCampaignDetails,
    val function: Function0<*>,
    val flags: Int,
    val classId: Int
) : Function2<Composer, Int, Any?> {

    // classId selects which composable callback this instance forwards to
    override fun invoke(p1: Composer, p2: Int): Any? {
        // Only classId 0 reaches the first target; every other value, such as 1 or -3, reaches the
        // second.
        return when (classId) {
            0 -> ReferralInfoBottomSheetKt.`$r8$lambda$OLjoBN5uxU02uQxBv9OGIyKdTcY`(details, function, flags, p1, p2)
            else -> ReferralInfoBottomSheetKt.`$r8$lambda$l5tvVbwO4BQkYJVZj5U4qdO_i2E`(details, function, flags, p1, p2)
        }
    }
}
