/*
 * Saves and restores the presenter's keyIndicatorPositionLoaded flag in a Bundle through the state
 * library's injection helper. The spinner position chosen earlier is therefore not looked up again
 * after recreation.
 */
package org.valnoria.areabook.view.leader.insights.insight

import android.os.Bundle

import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector

import java.util.HashMap

// The state library finds this class by the name "<target>$$StateSaver".
open class `InsightPresenter$$StateSaver`<T: InsightPresenter> : Injector.Object<T>() {
    override fun restore(target: T, state: Bundle) {
        target.keyIndicatorPositionLoaded = HELPER.getBoolean(state, "KeyIndicatorPositionLoaded")
    }

    override fun save(target: T, state: Bundle) {
        HELPER.putBoolean(state, "KeyIndicatorPositionLoaded", target.keyIndicatorPositionLoaded)
    }

    companion object {
        private val BUNDLERS = HashMap<String, Bundler<*>>()

        /**
         * The helper is named after this saver class, and its bundler map stays empty because only
         * a Boolean is stored.
         */
        private val HELPER = InjectionHelper("org.valnoria.areabook.view.leader.insights.insight.InsightPresenter\$\$StateSaver", BUNDLERS)
    }
}
