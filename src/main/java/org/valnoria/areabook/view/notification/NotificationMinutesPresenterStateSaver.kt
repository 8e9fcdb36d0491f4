/*
 * Saves and restores the presenter's loaded flag in a Bundle under the key "Loaded", so
 * onViewCreated does not rebind the starting values after a restore.
 */
package org.valnoria.areabook.view.notification

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector
import java.util.HashMap

// The state library finds this saver by its class name
class `NotificationMinutesPresenter$$StateSaver`<T : NotificationMinutesPresenter> :
    Injector.Object<T>() {
    override fun save(target: T, state: Bundle) {
        HELPER.putBoolean(state, "Loaded", target.loaded)
    }

    override fun restore(target: T, state: Bundle) {
        target.loaded = HELPER.getBoolean(state, "Loaded")
    }

    companion object {
        /**
         * No bundlers are added, so only plain boolean storage is used.
         */
        private val BUNDLERS = HashMap<String, Bundler<*>>()
        private val HELPER = InjectionHelper(
            "org.valnoria.areabook.view.notification.NotificationMinutesPresenter\$\$StateSaver",
            BUNDLERS
        )
    }
}
