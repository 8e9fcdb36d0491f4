/*
 * One-argument function object that forwards a captured value and its argument to one of five
 * functions in SyncScreenKt or SyncViewModel. $r8$classId chooses the target and the casts applied
 * to both values.
 */
package org.valnoria.areabook.feature.sync

import androidx.compose.runtime.MutableState
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import org.valnoria.areabook.core.data.dto.sync.MemberListSyncFrequency

class `SyncScreenKt$$ExternalSyntheticLambda2`(
    captured: Any?,
    classId: Int,
) : Function1<Any?, Any?> {
    @JvmField val `$r8$classId`: Int = classId
    @JvmField val `f$0`: Any? = captured

    override fun invoke(argument: Any?): Any? {
        // Ids 0 to 3 need a SyncViewModel in f$0, and higher ids need a MutableState. For ids 1
        // and 2 the argument must be a non-null Boolean, or the cast throws.
        return when (`$r8$classId`) {
            0 -> SyncScreenKt.`$r8$lambda$9w3PKU29AGVSE1hw2Vbnolq_Xug`(`f$0` as SyncViewModel?, argument as LifecycleStartStopEffectScope?)
            1 -> SyncScreenKt.`$r8$lambda$_qrSk6NTVptfHEMUg0vXMfyt954`(`f$0` as SyncViewModel?, argument as Boolean)
            2 -> SyncViewModel.`$r8$lambda$_zzfiTSqYvASvvMTISrHxeYVtQA`(`f$0` as SyncViewModel?, argument as Boolean)
            3 -> SyncViewModel.`$r8$lambda$K5ql_BtjgOuf1WkWxG5wVj_ly80`(`f$0` as SyncViewModel?, argument as Throwable?)
            else -> SyncScreenKt.`$r8$lambda$ho8io4E__gtJLww4iuMr1rwZTYQ`(`f$0` as MutableState<*>?, argument as MemberListSyncFrequency?)
        }
    }
}
