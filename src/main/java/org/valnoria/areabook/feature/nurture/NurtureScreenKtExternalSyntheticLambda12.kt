/*
 * A no-argument callback holding one NurtureViewModel and a selector. Ids 0 and 2 call
 * NurtureScreenKt, id 1 calls the nested `NurtureScreenKt$ScreenContent$4$1$1`, ids 3 to 5 call
 * NurtureViewModel, and any other id calls the final NurtureViewModel target.
 */
package org.valnoria.areabook.feature.nurture

import kotlin.jvm.functions.Function0

class `NurtureScreenKt$$ExternalSyntheticLambda12`(nurtureViewModel: NurtureViewModel, classId: Int) : Function0<Any?> {
    @JvmField
    val `$r8$classId`: Int = classId
    @JvmField
    val `f$0`: NurtureViewModel = nurtureViewModel

    override fun invoke(): Any? {
        // Each target receives only the view model, so the id alone decides which action runs; the
        // target's result is returned unchanged.
        return when (this.`$r8$classId`) {
            0 -> NurtureScreenKt.`$r8$lambda$ZsxsEbAo_tj0xwAg68ugGT1Std4`(this.`f$0`)
            1 -> `NurtureScreenKt$ScreenContent$4$1$1`.`$r8$lambda$047W6YgSRiKh8ONhdXifX0AejFo`(this.`f$0`)
            2 -> NurtureScreenKt.`$r8$lambda$gkGIYK6_t_kPhfLbK1vw1W0DfEo`(this.`f$0`)
            3 -> NurtureViewModel.`$r8$lambda$m3ZLbGSDqqDg955HUEZLPYvNnU8`(this.`f$0`)
            4 -> NurtureViewModel.`$r8$lambda$GtXfGtbV1B1CG_r3dT_ZrOF2MaU`(this.`f$0`)
            5 -> NurtureViewModel.`$r8$lambda$oBl_E5JK0oqn01vmYCPp_LRnO_8`(this.`f$0`)
            else -> NurtureViewModel.`$r8$lambda$iRqMFDSxDYxa_BWwZDN7st2UUmM`(this.`f$0`)
        }
    }
}
