/*
 * Captures a MutableState and an Int and forwards them, with the Composer and Int passed to
 * invoke, to one of five functions in SyncScreenKt, TimePickerFieldKt and MultiFabScrimKt, chosen
 * by $r8$classId.
 */
package org.valnoria.areabook.feature.sync

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import org.valnoria.areabook.core.ui.date.TimePickerFieldKt
import org.valnoria.areabook.core.ui.multifab.MultiFabScrimKt

/**
 * Parameter order differs from field order: the first argument becomes f$1 and the third becomes
 * f$0.
 */
class `SyncScreenKt$$ExternalSyntheticLambda16`(
    changed: Int,
    classId: Int,
    state: MutableState<*>?,
) : Function2<Any?, Any?, Any?> {
    @JvmField val `$r8$classId`: Int = classId
    @JvmField val `f$0`: MutableState<*>? = state
    @JvmField val `f$1`: Int = changed

    override fun invoke(composerObject: Any?, changedObject: Any?): Any? {
        val composer = composerObject as Composer?
        val intValue = changedObject as Int
        // Ids 1 and 2 both reach TimePickerFieldKt, and ids outside 0 to 3 reach the second
        // SyncScreenKt target.
        return when (`$r8$classId`) {
            0 -> SyncScreenKt.`$r8$lambda$Bk2VsGPIfuxNIT_9dtg6C2DiUXo`(`f$0`, `f$1`, composer, intValue)
            1 -> TimePickerFieldKt.`$r8$lambda$hIiv4DmMndE_sRK0c2L5JbqGkUg`(`f$0`, `f$1`, composer, intValue)
            2 -> TimePickerFieldKt.`$r8$lambda$2wN4r5oi_HZbZI8Hj5I1oUPwMGs`(`f$0`, `f$1`, composer, intValue)
            3 -> MultiFabScrimKt.`$r8$lambda$fbVmz1mQ4_G2fsf4ro5NwvJF_Xk`(`f$0`, `f$1`, composer, intValue)
            else -> SyncScreenKt.`$r8$lambda$QWKLpWDFy8jK_4z_TcnToRZ3GTA`(`f$0`, `f$1`, composer, intValue)
        }
    }
}
