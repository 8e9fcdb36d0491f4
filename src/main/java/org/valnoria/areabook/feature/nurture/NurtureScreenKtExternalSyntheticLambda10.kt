/*
 * A two-argument callback that captures a NurtureViewModel and an Int. When invoked with a
 * Composer and an Int, it forwards all four values to one of four NurtureScreenKt functions chosen
 * by `$r8$classId`; ids other than 0, 1 and 2 use the last one.
 */
package org.valnoria.areabook.feature.nurture

import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function2

class `NurtureScreenKt$$ExternalSyntheticLambda10`(model: NurtureViewModel, changed: Int, classId: Int) : Function2<Any?, Any?, Any?> {
    @JvmField
    val `$r8$classId`: Int = classId
    @JvmField
    val `f$0`: NurtureViewModel = model
    @JvmField
    val `f$1`: Int = changed

    /**
     * Both incoming arguments are cast before a branch is chosen, so a wrong type or a null fails
     * for any id. f$1 is the captured Int and intValue is the one supplied now, and they are
     * passed in that order.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val classId = this.`$r8$classId`
        val composer = composerArg as Composer
        val intValue = changedArg as Int
        return when (classId) {
            0 -> NurtureScreenKt.`$r8$lambda$dhXXuAvW4mptjiObSmUNpsu86x8`(
                this.`f$0`, this.`f$1`, composer, intValue)
            1 -> NurtureScreenKt.`$r8$lambda$KHdsjPaqs775k3dq_8i3qJcScY4`(
                this.`f$0`, this.`f$1`, composer, intValue)
            2 -> NurtureScreenKt.`$r8$lambda$_O4UmxlkkLpg_2QB3lgKeW29j7g`(
                this.`f$0`, this.`f$1`, composer, intValue)
            else -> NurtureScreenKt.`$r8$lambda$soRfPZ_JLVieTs9eCcJ3ebOmiLU`(
                this.`f$0`, this.`f$1`, composer, intValue)
        }
    }
}
