/*
 * Saves and restores NoticesActivity.selectedTab through the Android-State injector. save writes
 * the int under the key "SelectedTab", and restore reads it back into the activity.
 */
package org.valnoria.areabook.view.dataprivacy.notices

import android.os.Bundle

import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector

import java.util.HashMap

class `NoticesActivity$$StateSaver`<T : NoticesActivity> : Injector.Object<T>() {
    override fun restore(target: T, savedInstanceState: Bundle) {
        target.selectedTab = HELPER.getInt(savedInstanceState, "SelectedTab")
    }

    override fun save(target: T, outState: Bundle) {
        HELPER.putInt(outState, "SelectedTab", target.selectedTab)
    }

    companion object {
        /**
         * Left empty because only a plain int is stored, so no custom bundlers are needed.
         */
        private val BUNDLERS = HashMap<String, Bundler<*>>()

        private val HELPER = InjectionHelper(NoticesActivity::class.java.name + "\$\$StateSaver", BUNDLERS)
    }
}
