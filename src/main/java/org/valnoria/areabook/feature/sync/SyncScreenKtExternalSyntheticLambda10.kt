/*
 * Holds a SyncViewModel, a Modifier, a String, a Boolean and two Ints. When invoked with a
 * Composer and an Int, it passes all six values plus those two arguments to one of four
 * SyncScreenKt functions, chosen by $r8$classId.
 */
package org.valnoria.areabook.feature.sync

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class `SyncScreenKt$$ExternalSyntheticLambda10`(
    model: SyncViewModel?,
    modifier: Modifier?,
    text: String?,
    flag: Boolean,
    changed: Int,
    defaults: Int,
    classId: Int,
) : Function2<Any?, Any?, Any?> {
    @JvmField val `$r8$classId`: Int = classId
    @JvmField val `f$0`: SyncViewModel? = model
    @JvmField val `f$1`: Modifier? = modifier
    @JvmField val `f$2`: String? = text
    @JvmField val `f$3`: Boolean = flag
    @JvmField val `f$4`: Int = changed
    @JvmField val `f$5`: Int = defaults

    override fun invoke(composerObject: Any?, changedObject: Any?): Any? {
        // Every branch gets the same eight arguments in the same order, and only the target
        // differs. Ids other than 0, 1 and 2 reach the last one.
        return when (`$r8$classId`) {
            0 -> SyncScreenKt.`$r8$lambda$GGanlZopSqnoGt4c24FV_SU2kNM`(`f$0`, `f$1`, `f$2`, `f$3`, `f$4`, `f$5`, composerObject as Composer?, changedObject as Int)
            1 -> SyncScreenKt.`$r8$lambda$ET7pJv1eFZlJDqBbUaRw2vcyh_s`(`f$0`, `f$1`, `f$2`, `f$3`, `f$4`, `f$5`, composerObject as Composer?, changedObject as Int)
            2 -> SyncScreenKt.`$r8$lambda$KBdAmXbvseyVvEX9Ld4dOCs63qU`(`f$0`, `f$1`, `f$2`, `f$3`, `f$4`, `f$5`, composerObject as Composer?, changedObject as Int)
            else -> SyncScreenKt.`$r8$lambda$pfAa7Mktnj0201maOJjCcD96x7E`(`f$0`, `f$1`, `f$2`, `f$3`, `f$4`, `f$5`, composerObject as Composer?, changedObject as Int)
        }
    }
}
