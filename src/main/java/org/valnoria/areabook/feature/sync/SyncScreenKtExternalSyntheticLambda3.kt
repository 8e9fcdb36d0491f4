/*
 * Captures a SyncViewModel and an Int. When invoked with a Composer and an Int, it forwards all
 * four values to one of seven SyncScreenKt functions chosen by $r8$classId.
 */
package org.valnoria.areabook.feature.sync

import androidx.compose.runtime.Composer

class `SyncScreenKt$$ExternalSyntheticLambda3`(
    model: SyncViewModel?,
    changed: Int,
    classId: Int,
) : Function2<Any?, Any?, Any?> {
    @JvmField val `$r8$classId`: Int = classId
    @JvmField val `f$0`: SyncViewModel? = model
    @JvmField val `f$1`: Int = changed

    override fun invoke(composerObject: Any?, changedObject: Any?): Any? {
        val composer = composerObject as Composer?
        val intValue = changedObject as Int
        // All seven calls share one argument shape, so only the id separates them. Ids 0 to 5 are
        // matched exactly, and any other value, including negatives, reaches the last target.
        return when (`$r8$classId`) {
            0 -> SyncScreenKt.`$r8$lambda$XBZs_FWrj0GDoy5r_lDrXrD05Pw`(`f$0`, `f$1`, composer, intValue)
            1 -> SyncScreenKt.`$r8$lambda$_N1xbo5cCvXDzrhhBCyHg0JMIH8`(`f$0`, `f$1`, composer, intValue)
            2 -> SyncScreenKt.`$r8$lambda$9pGYpoJPuH6FxyuBg9mOAmJBOAA`(`f$0`, `f$1`, composer, intValue)
            3 -> SyncScreenKt.`$r8$lambda$D7m0VgWJPs4gcfUKk1bOC2T_5hk`(`f$0`, `f$1`, composer, intValue)
            4 -> SyncScreenKt.`$r8$lambda$wmgky_CWFCuz_0aLoeumsxXDLnU`(`f$0`, `f$1`, composer, intValue)
            5 -> SyncScreenKt.`$r8$lambda$tuScdq18T_88MvAmoGU7nkFqnjU`(`f$0`, `f$1`, composer, intValue)
            else -> SyncScreenKt.`$r8$lambda$YsdnzIuJg2Ri_vRs06Oclw1saWo`(`f$0`, `f$1`, composer, intValue)
        }
    }
}
