/*
 * Saves and restores UnitRequestListActivity's selectedTab through the Android-State Bundle
 * helper, storing it as an int under "SelectedTab". save and restore must use the same key, or the
 * restored tab is lost.
 */
package org.valnoria.areabook.view.unitrequests

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector

class `UnitRequestListActivity$$StateSaver`<T : UnitRequestListActivity> : Injector.Object<T>() {
    override fun save(target: T, state: Bundle) {
        HELPER.putInt(state, "SelectedTab", target.selectedTab)
    }

    override fun restore(target: T, state: Bundle) {
        target.selectedTab = HELPER.getInt(state, "SelectedTab")
    }

    companion object {
        private val BUNDLERS = HashMap<String?, Bundler<*>?>()

        private val HELPER = InjectionHelper(
            "org.valnoria.areabook.view.unitrequests.UnitRequestListActivity\$\$StateSaver",
            BUNDLERS
        )
    }
}
