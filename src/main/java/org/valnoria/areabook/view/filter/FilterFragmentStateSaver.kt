/*
 * Saves and restores FilterFragment's lastScrollY under the key LastScrollY through the
 * android-state InjectionHelper. It carries no other fragment value across recreation.
 */
package org.valnoria.areabook.view.filter

import android.os.Bundle

import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector

import java.util.HashMap

open class `FilterFragment$$StateSaver`<T : FilterFragment> : Injector.Object<T>() {
    companion object {
        private val BUNDLERS = HashMap<String, Bundler<*>>()
        private val HELPER = InjectionHelper("org.valnoria.areabook.view.filter.FilterFragment\$\$StateSaver", BUNDLERS)
    }

    override fun save(obj: T, bundle: Bundle): Unit {
        HELPER.putInt(bundle, "LastScrollY", obj.lastScrollY)
    }

    override fun restore(obj: T, bundle: Bundle): Unit {
        obj.lastScrollY = HELPER.getInt(bundle, "LastScrollY")
    }
}
