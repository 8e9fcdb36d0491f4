/*
 * Writes a TaskListFragment's uncompletedMode into a Bundle under the key "UncompletedMode" and
 * reads it back on restore. Both steps go through an InjectionHelper whose bundler map is empty.
 */
package org.valnoria.areabook.view.tasks.tasklist

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector

open class `TaskListFragment$$StateSaver`<T : TaskListFragment> : Injector.Object<T>() {

    override fun save(target: T, outState: Bundle) {
        HELPER.putBoolean(outState, "UncompletedMode", target.uncompletedMode)
    }

    override fun restore(target: T, savedState: Bundle) {
        // save and restore must use the same key string for the value to survive.
        target.uncompletedMode = HELPER.getBoolean(savedState, "UncompletedMode")
    }

    companion object {
        private val BUNDLERS: MutableMap<String, Bundler<*>> = HashMap()
        private val HELPER = InjectionHelper("org.valnoria.areabook.view.tasks.tasklist.TaskListFragment\$\$StateSaver", BUNDLERS)
    }
}
