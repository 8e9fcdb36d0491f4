/*
 * Copies the fragment's query hint resource id and search text into a Bundle and back under fixed
 * string keys, using InjectionHelper. The key strings in save and restore must stay identical, or
 * a restore reads nothing.
 */
package org.valnoria.areabook.view.map.search

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector
import java.util.HashMap

class `MapSearchFragment$$StateSaver`<T : MapSearchFragment> : Injector.Object<T>() {
    override fun save(target: T, state: Bundle) {
        HELPER.putInt(state, "QueryHintResourceId", target.queryHintResourceId)
        HELPER.putString(state, "SearchText", target.searchText)
    }

    override fun restore(target: T, state: Bundle) {
        target.queryHintResourceId = HELPER.getInt(state, "QueryHintResourceId")
        target.searchText = HELPER.getString(state, "SearchText")
    }

    companion object {
        /**
         * Left empty, so both fields are handled as plain int and String values with no custom
         * bundler.
         */
        private val BUNDLERS: HashMap<String, Bundler<*>> = HashMap()
        private val HELPER = InjectionHelper("org.valnoria.areabook.view.map.search.MapSearchFragment\$\$StateSaver", BUNDLERS)
    }
}
