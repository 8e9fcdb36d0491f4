/*
 * Copies the fragment's two boolean flags into a Bundle and back through the state library's
 * InjectionHelper. save writes hasSyncedBefore and shouldDeltaSync under fixed keys, and restore
 * reads the same keys back onto the fragment. The key strings in both methods must match exactly.
 */
package org.valnoria.areabook.view.sync.syncprogress

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector
import java.util.HashMap

// Located by name by the state library, hence the "$$StateSaver" suffix
class `SyncProgressFragment$$StateSaver`<T : SyncProgressFragment> : Injector.Object<T>() {
    override fun save(target: T, state: Bundle) {
        val helper: InjectionHelper = HELPER
        helper.putBoolean(state, "HasSyncedBefore", target.hasSyncedBefore)
        helper.putBoolean(state, "ShouldDeltaSync", target.shouldDeltaSync)
    }

    override fun restore(target: T, state: Bundle?) {
        val helper: InjectionHelper = HELPER
        target.hasSyncedBefore = helper.getBoolean(state, "HasSyncedBefore")
        target.shouldDeltaSync = helper.getBoolean(state, "ShouldDeltaSync")
    }

    companion object {
        /**
         * No custom bundlers are registered, because both fields are plain booleans.
         */
        private val BUNDLERS = HashMap<String, Bundler<*>>()
        private val HELPER = InjectionHelper(
            "org.valnoria.areabook.view.sync.syncprogress.SyncProgressFragment\$\$StateSaver",
            BUNDLERS
        )
    }
}
