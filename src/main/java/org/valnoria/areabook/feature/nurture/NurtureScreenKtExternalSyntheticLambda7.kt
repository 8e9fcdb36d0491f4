/*
 * A two-argument callback that captures a NurtureTemplateMessageInfo, a NurtureViewModel and an
 * Int. On invoke it forwards those three plus the incoming Composer and Int to one of three
 * NurtureScreenKt functions picked by `$r8$classId`.
 */
package org.valnoria.areabook.feature.nurture

import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function2

class `NurtureScreenKt$$ExternalSyntheticLambda7`(nurtureTemplateMessageInfo: NurtureTemplateMessageInfo, nurtureViewModel: NurtureViewModel, changed: Int, classId: Int) : Function2<Any?, Any?, Any?> {
    @JvmField
    val `$r8$classId`: Int = classId
    @JvmField
    val `f$0`: NurtureTemplateMessageInfo = nurtureTemplateMessageInfo
    @JvmField
    val `f$1`: NurtureViewModel = nurtureViewModel
    @JvmField
    val `f$2`: Int = changed

    /**
     * The casts run before the when, so a first argument that is not a Composer, or a second that
     * is not an Int, throws for every id. Ids other than 0 and 1 use the else target.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val classId = this.`$r8$classId`
        val composer = composerArg as Composer
        val intValue = changedArg as Int
        return when (classId) {
            0 -> NurtureScreenKt.`$r8$lambda$SvahLJaDWkdymhFCdrRiONR_nZY`(this.`f$0`, this.`f$1`, this.`f$2`, composer, intValue)
            1 -> NurtureScreenKt.`$r8$lambda$xWSDofAnxXZpCUD_mb6U0XIP7VM`(this.`f$0`, this.`f$1`, this.`f$2`, composer, intValue)
            else -> NurtureScreenKt.`$r8$lambda$WMse6pZbtSWE5U0TKUwRQmOIDW8`(this.`f$0`, this.`f$1`, this.`f$2`, composer, intValue)
        }
    }
}
