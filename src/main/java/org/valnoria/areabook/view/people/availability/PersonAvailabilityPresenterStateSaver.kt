/*
 * Writes the presenter's availabilities, loaded and viewStateSaved fields into a Bundle and reads
 * them back, so a recreated presenter skips reloading and can rebind unsaved ticks.
 */
package org.valnoria.areabook.view.people.availability

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector
import java.util.HashMap
import org.valnoria.areabook.data.entities.PersonAvailability

// The StateSaver library finds this class by its name.
open class `PersonAvailabilityPresenter$$StateSaver`<T : PersonAvailabilityPresenter> : Injector.Object<T>() {

    override fun save(obj: T, outState: Bundle?) {
        HELPER.putSerializable(outState, "Availabilities", obj.availabilities)
        HELPER.putBoolean(outState, "Loaded", obj.loaded)
        HELPER.putBoolean(outState, "ViewStateSaved", obj.viewStateSaved)
    }

    override fun restore(obj: T, savedInstanceState: Bundle) {
        // The !! makes a Bundle that lacks the "Availabilities" key throw NullPointerException;
        // the keys here must match those used in save.
        obj.availabilities = HELPER.getSerializable<ArrayList<PersonAvailability>>(savedInstanceState, "Availabilities")!! as ArrayList<PersonAvailability>
        obj.loaded = HELPER.getBoolean(savedInstanceState, "Loaded")
        obj.viewStateSaved = HELPER.getBoolean(savedInstanceState, "ViewStateSaved")
    }

    companion object {
        /**
         * This map stays empty, so no custom bundlers are registered.
         */
        private val BUNDLERS: HashMap<String, Bundler<*>> = HashMap()

        private val HELPER = InjectionHelper(
            "org.valnoria.areabook.view.people.availability.PersonAvailabilityPresenter\$\$StateSaver", BUNDLERS)
    }
}
