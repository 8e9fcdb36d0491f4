/*
 * Wraps a commitment history entry and its index as a two-argument callback that picks one of two
 * item renderers.
 */
package org.valnoria.areabook.feature.teachingrecord.progress.principlelesson

import androidx.compose.runtime.Composer

import org.valnoria.areabook.core.data.dto.event.CommitmentHistoryInfo
import org.valnoria.areabook.feature.teachingrecord.progress.principlesandcommitments.commitmentHistoryTabItem

// classId selects which lambda body this instance runs
class PrincipleLessonScreenLambda24(val info: CommitmentHistoryInfo, val index: Int, val classId: Int): (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        if (classId != 0) {
            // Any nonzero classId uses the tab renderer. p1 must be a Composer and p2 an Int,
            // otherwise the cast throws ClassCastException.
            return commitmentHistoryTabItem(info, index, p1 as Composer, p2 as Int)
        }
        else {
            return commitmentHistoryItem(info, index, p1 as Composer, p2 as Int)
        }
    }
}
