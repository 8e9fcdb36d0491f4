/*
 * Writes the presenter's loaded flag and saved tag ids into a Bundle and reads them back under
 * matching string keys.
 */
package org.valnoria.areabook.view.selecttags

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector

// The class name is looked up by the state library, so it keeps the "$$StateSaver" suffix.
class `SelectTagsPresenter$$StateSaver`<T : SelectTagsPresenter> : Injector.Object<T>() {

    override fun save(target: T, state: Bundle) {
        HELPER.putBoolean(state, "Loaded", target.loaded)
        HELPER.putSerializable(state, "SavedSelectedTagsIds", target.savedSelectedTagsIds)

    }

    /**
     * Keys must match those used in save; the cast assumes the stored value is an ArrayList or
     * null.
     */
    override fun restore(target: T, state: Bundle) {
        target.loaded = HELPER.getBoolean(state, "Loaded")
        target.savedSelectedTagsIds = HELPER.getSerializable(state, "SavedSelectedTagsIds") as ArrayList<Any>?

    }

    companion object {
        /**
         * Empty, so no custom bundlers are registered for these fields.
         */
        private val BUNDLERS = HashMap<String, Bundler<*>>()
        private val HELPER = InjectionHelper("org.valnoria.areabook.view.selecttags.SelectTagsPresenter\$\$StateSaver", BUNDLERS)
    }
}
