/*
 * Wraps a receiver as a zero-argument function reference to SyncViewModel's
 * onAutoUpdateItemViewClicked, usable as () -> Unit; invoke forwards to invoke_2.
 */
package org.valnoria.areabook.feature.sync

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to SyncViewModel::onAutoUpdateItemViewClicked.
internal class SyncScreenKtLiveSyncBoxAutoUpdateClick(receiver: Any?) : FunctionReferenceImpl(
    0,
    receiver,
    SyncViewModel::class.java,
    "onAutoUpdateItemViewClicked",
    "onAutoUpdateItemViewClicked()V",
    0
), () -> Unit {

    override fun invoke() {
        invoke_2()
    }

    /**
     * A receiver that is not a SyncViewModel fails here with ClassCastException, not at
     * construction.
     */
    fun invoke_2() {
        (receiver as SyncViewModel).onAutoUpdateItemViewClicked()
    }
}
