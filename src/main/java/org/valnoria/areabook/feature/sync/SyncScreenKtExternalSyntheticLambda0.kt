/*
 * Packs up to three captured values into one two-argument function object that a Compose caller
 * invokes with a Composer and an Int, then forwards everything to one of five target functions.
 * The value of $r8$classId, fixed at construction, picks the target, and f$1 is cast at invoke
 * time to the type that target expects.
 */
package org.valnoria.areabook.feature.sync

import androidx.compose.runtime.Composer
import org.valnoria.areabook.core.ui.common.ToolbarMenuItemsKt
import org.valnoria.areabook.feature.sync.syncprogress.SyncProgressScreenKt
import org.valnoria.areabook.feature.sync.syncprogress.SyncProgressViewModel
import org.valnoria.areabook.feature.weeklyplanning.WeeklyPlanningFindingTabKt

class `SyncScreenKt$$ExternalSyntheticLambda0` : Function2<Any?, Any?, Any?> {
    @JvmField val `$r8$classId`: Int
    @JvmField val `f$1`: Any?
    @JvmField val `f$0`: Int
    @JvmField val `f$2`: Int

    /**
     * Always sets the id to 1, so instances built this way reach the ToolbarMenuItemsKt target,
     * which gets the list first.
     */
    constructor(value: Int, changed: Int, list: List<*>?) {
        `$r8$classId` = 1
        `f$1` = list
        `f$0` = value
        `f$2` = changed
    }

    /**
     * The caller picks the id, and f$1 must fit it: a Long for 0, a Function2 for 2, a
     * SyncProgressViewModel for 3, and a Function0 for any id outside 0 to 3. Otherwise the cast
     * in invoke throws.
     */
    constructor(captured: Any?, value: Int, changed: Int, classId: Int) {
        `$r8$classId` = classId
        `f$0` = value
        `f$1` = captured
        `f$2` = changed
    }

    override fun invoke(composerObject: Any?, changedObject: Any?): Any? {
        val composer = composerObject as Composer?
        val intValue = changedObject as Int
        return when (`$r8$classId`) {
            0 -> SyncScreenKt.`$r8$lambda$JSZjwxe6CEfp4iLgQ20zlfo4nQ4`(`f$0`, `f$1` as Long?, `f$2`, composer, intValue)
            1 -> ToolbarMenuItemsKt.`$r8$lambda$X9YJETWLdimhdqokmF9Vkh3PWZw`(`f$1` as List<*>?, `f$0`, `f$2`, composer, intValue)
            2 -> SyncScreenKt.`$r8$lambda$O7sEb_ic6qvAobFX_IbVhF_orWE`(`f$0`, `f$1` as Function2<*, *, *>?, `f$2`, composer, intValue)
            3 -> SyncProgressScreenKt.`$r8$lambda$sjrdmWtNUzUvW_d_yVhMlxY7_R4`(`f$0`, `f$1` as SyncProgressViewModel?, `f$2`, composer, intValue)
            else -> WeeklyPlanningFindingTabKt.`$r8$lambda$bps2hT2KDX05uFr3OJmZySog5pE`(`f$0`, `f$1` as Function0<*>?, `f$2`, composer, intValue)
        }
    }
}
