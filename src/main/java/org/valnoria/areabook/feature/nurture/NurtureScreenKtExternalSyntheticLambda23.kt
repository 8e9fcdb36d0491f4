/*
 * A no-argument callback capturing one MutableState: id 0 calls one NurtureScreenKt function with
 * it, and every other id calls a second one.
 */
package org.valnoria.areabook.feature.nurture

import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function0

class `NurtureScreenKt$$ExternalSyntheticLambda23`(mutableState: MutableState<*>, classId: Int) : Function0<Any?> {
    @JvmField
    val `$r8$classId`: Int = classId
    @JvmField
    val `f$0`: MutableState<*> = mutableState

    /**
     * The state object itself is passed rather than a value read from it, so the target sees
     * whatever the state holds at call time.
     */
    override fun invoke(): Any? {
        return when (this.`$r8$classId`) {
            0 -> NurtureScreenKt.`$r8$lambda$PI7GFNGTs2UmUs5wNvnHkCIvhvQ`(this.`f$0`)
            else -> NurtureScreenKt.`$r8$lambda$3_9Ka14eeFhGfKRWLSQOlCpqswQ`(this.`f$0`)
        }
    }
}
