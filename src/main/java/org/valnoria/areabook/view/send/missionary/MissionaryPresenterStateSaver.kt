/*
 * Saves and restores MissionaryPresenter's cached missionary list and search text in a Bundle,
 * through the state library's Injector hooks. save and restore must use the same keys, and restore
 * casts the stored serializable back to ArrayList<MissionaryInfo>.
 */
package org.valnoria.areabook.view.send.missionary

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector
import org.valnoria.areabook.data.dto.MissionaryInfo

// The state library finds this class by name, so it must stay "MissionaryPresenter$$StateSaver"
class `MissionaryPresenter$$StateSaver`<T : MissionaryPresenter> : Injector.Object<T>() {
    override fun save(target: T, outState: Bundle) {
        HELPER.putSerializable(outState, "Missionaries", target.missionaries)
        HELPER.putString(outState, "Search", target.search)
    }

    override fun restore(target: T, savedInstanceState: Bundle) {
        target.missionaries = HELPER.getSerializable(savedInstanceState, "Missionaries") as ArrayList<MissionaryInfo>?
        target.search = HELPER.getString(savedInstanceState, "Search")
    }

    companion object {
        /**
         * The bundler map stays empty, and HELPER is built from this class's name and that map.
         */
        private val BUNDLERS = HashMap<String?, Bundler<*>?>()
        private val HELPER = InjectionHelper("org.valnoria.areabook.view.send.missionary.MissionaryPresenter\$\$StateSaver", BUNDLERS)
    }
}
