/*
 * Packs two no-argument actions into one class, chosen by classId. With 0 it calls
 * unreportedLambda0 with a coroutine scope, a pager state and an index. With 1 it calls
 * singleChoiceDialogLambda0 with a dialog state, an index and a callback. The primary constructor
 * is private and each public constructor fixes classId and stores its values in matching slots, so
 * the casts in invoke line up with what was stored.
 */
package org.valnoria.areabook.feature.unreported

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import org.valnoria.areabook.core.ui.dialog.dialogs.singleChoiceDialogLambda0
import org.valnoria.areabook.core.ui.dialog.states.SingleChoiceDialogState

class UnreportedScreenLambda0 private constructor(
    val classId: Int,
    val `$receiver`: Any,
    val `$argument`: Any,
    val `$index`: Int
) : Function0<Unit> {
    constructor(coroutineScope: CoroutineScope, pagerState: PagerState, index: Int) :
        this(0, coroutineScope, pagerState, index)

    /**
     * The callback is stored in $argument and the index in $index, and invoke hands them back in
     * the order singleChoiceDialogLambda0 takes them.
     */
    constructor(state: SingleChoiceDialogState, index: Int, callback: Function0<Unit>) :
        this(1, state, callback, index)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (classId) {
            0 -> unreportedLambda0(`$receiver` as CoroutineScope, `$argument` as PagerState, `$index`)
            else -> singleChoiceDialogLambda0(
                `$receiver` as SingleChoiceDialogState,
                `$index`,
                `$argument` as Function0<Unit>
            )
        }
    }
}
