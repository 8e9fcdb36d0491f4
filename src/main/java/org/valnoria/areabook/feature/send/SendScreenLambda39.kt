/*
 * Holds a Boolean, a SendViewModel and an Int, and on invoke forwards them with the composer and
 * changed values to one of two SendScreenKt functions: classId 0 picks the first, every other
 * value the second.
 */
package org.valnoria.areabook.feature.send

import androidx.compose.runtime.Composer

// Shared composable lambda; classId selects which target is invoked with the captured values.
class SendScreenLambda39(
    @JvmField val flag: Boolean,
    @JvmField val viewModel: SendViewModel?,
    @JvmField val flags: Int,
    @JvmField val classId: Int,
) : (Any?, Any?) -> Any? {

    override fun invoke(composer: Any?, changed: Any?): Any? {
        val currentComposer = composer as Composer
        val changedValue = changed as Int
        return when (classId) {
            0 -> SendScreenKt.`$r8$lambda$mVdHcrLH2y_Uh8psPBfcwtaaVIw`(flag, viewModel, flags, currentComposer, changedValue)
            else -> SendScreenKt.`$r8$lambda$FyGfMnBNS4G_VvbM0Ok1gO62hAE`(flag, viewModel, flags, currentComposer, changedValue)
        }
    }
}
