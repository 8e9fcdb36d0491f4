/*
 * Writes the presenter's loaded area list and search text into a Bundle and reads them back, so a
 * recreated view can rebind without loading again. The keys "ProsAreas" and "Search" must stay the
 * same between save and restore.
 */
package org.valnoria.areabook.view.send.prosarea

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector
import org.valnoria.areabook.data.dto.ProsAreaInfo

@Suppress("UNCHECKED_CAST", "ReplaceJavaStaticMethodWithKotlinAnalog")
class `SelectProsAreaPresenter$$StateSaver`<T : SelectProsAreaPresenter> : Injector.Object<T>() {

    companion object {
        private val BUNDLERS: MutableMap<String, Bundler<*>> = HashMap()
        private val HELPER = InjectionHelper("org.valnoria.areabook.view.send.prosarea.SelectProsAreaPresenter\$\$StateSaver", BUNDLERS)
    }

    override fun save(target: T, state: Bundle) {
        HELPER.putSerializable(state, "ProsAreas", target.prosAreas)
        HELPER.putString(state, "Search", target.search)
    }

    override fun restore(target: T, state: Bundle) {
        // The stored value is cast back to a nullable ArrayList; if none was saved, it comes back
        // as null.
        target.prosAreas = HELPER.getSerializable(state, "ProsAreas") as ArrayList<ProsAreaInfo>?
        target.search = HELPER.getString(state, "Search")
    }
}
