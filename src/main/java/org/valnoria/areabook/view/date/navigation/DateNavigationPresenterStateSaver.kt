/*
 * Saves and restores showNavigationArrows in a Bundle under the key "ShowNavigationArrows", using
 * Android State's InjectionHelper. The BUNDLERS map stays empty because only a boolean is stored,
 * and no custom bundler is needed. Restoring sets the flag but does not refresh the view.
 */
package org.valnoria.areabook.view.date.navigation

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector
import java.util.HashMap

// Android State finds this saver by the presenter's class name plus "$$StateSaver".
open class `DateNavigationPresenter$$StateSaver`<T : DateNavigationPresenter> : Injector.Object<T>() {
    override fun save(target: T, state: Bundle) {
        HELPER.putBoolean(state, "ShowNavigationArrows", target.showNavigationArrows)
    }

    override fun restore(target: T, state: Bundle) {
        target.showNavigationArrows = HELPER.getBoolean(state, "ShowNavigationArrows")
    }

    companion object {
        private val BUNDLERS: HashMap<String, Bundler<*>> = HashMap()
        private val HELPER = InjectionHelper(
            "org.valnoria.areabook.view.date.navigation.DateNavigationPresenter\$\$StateSaver", BUNDLERS
        )
    }
}
