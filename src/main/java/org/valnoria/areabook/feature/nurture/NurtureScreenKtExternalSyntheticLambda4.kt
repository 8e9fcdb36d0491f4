/*
 * A no-argument callback capturing a NurtureViewModel and a NurtureTemplateMessageInfo. It
 * forwards both, in that order, to one of three NurtureScreenKt functions chosen by `$r8$classId`.
 */
package org.valnoria.areabook.feature.nurture

import kotlin.jvm.functions.Function0

class `NurtureScreenKt$$ExternalSyntheticLambda4`(nurtureViewModel: NurtureViewModel, nurtureTemplateMessageInfo: NurtureTemplateMessageInfo, classId: Int) : Function0<Any?> {
    @JvmField
    val `$r8$classId`: Int = classId
    @JvmField
    val `f$0`: NurtureViewModel = nurtureViewModel
    @JvmField
    val `f$1`: NurtureTemplateMessageInfo = nurtureTemplateMessageInfo

    override fun invoke(): Any? {
        // Only ids 0 and 1 are matched exactly; 2 and every other value, negatives included, take
        // the else target.
        return when (this.`$r8$classId`) {
            0 -> NurtureScreenKt.`$r8$lambda$KwB01CPJ8Ic_wMEFAFdUsQMb1EM`(this.`f$0`, this.`f$1`)
            1 -> NurtureScreenKt.`$r8$lambda$Q1qFrlfgJUZcSQWr4vmOrp5ELug`(this.`f$0`, this.`f$1`)
            else -> NurtureScreenKt.`$r8$lambda$V0F_V6Yu3EFS7rKRxbPgc8oyLmU`(this.`f$0`, this.`f$1`)
        }
    }
}
