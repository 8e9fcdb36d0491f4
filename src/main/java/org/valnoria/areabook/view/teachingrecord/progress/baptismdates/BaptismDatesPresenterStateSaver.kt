/*
 * Writes the presenter's loaded flag into a Bundle under the key "Loaded" and reads it back on
 * restore, so a recreated presenter skips reloading the person.
 */
package org.valnoria.areabook.view.teachingrecord.progress.baptismdates

import android.os.Bundle

import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector

/**
 * Saves and restores the state of [BaptismDatesPresenter].
 */
public class `BaptismDatesPresenter$$StateSaver`<T : BaptismDatesPresenter?> : Injector.Object<T>() {
    public override fun save(target: T, bundle: Bundle) {
        HELPER.putBoolean(bundle, "Loaded", target!!.loaded)
    }

    public override fun restore(target: T, bundle: Bundle?) {
        // The !! throws if the helper returns null for the key.
        target!!.loaded = HELPER.getBoolean(bundle, "Loaded")!!
    }

    public companion object {
        private val BUNDLERS: Map<String, Bundler<*>> = HashMap()

        private val HELPER: InjectionHelper = InjectionHelper("org.valnoria.areabook.view.teachingrecord.progress.baptismdates.BaptismDatesPresenter\$\$StateSaver", BUNDLERS)
    }
}
