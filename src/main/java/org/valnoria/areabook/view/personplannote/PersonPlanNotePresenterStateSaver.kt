/*
 * Copies the presenter's personPlanNoteLoaded flag into a Bundle and back under one shared key, so
 * a recreated screen knows the note was already bound.
 */
package org.valnoria.areabook.view.personplannote

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector

// Saves and restores the presenter's loaded flag in a Bundle; looked up by name
class `PersonPlanNotePresenter$$StateSaver`<T : PersonPlanNotePresenter> : Injector.Object<T>() {
    override fun save(presenter: T, bundle: Bundle) {
        HELPER.putBoolean(bundle, "PersonPlanNoteLoaded", presenter.personPlanNoteLoaded)
    }

    override fun restore(presenter: T, bundle: Bundle) {
        presenter.personPlanNoteLoaded = HELPER.getBoolean(bundle, "PersonPlanNoteLoaded")
    }

    companion object {
        private val BUNDLERS: HashMap<String, Bundler<*>> = HashMap()
        /**
         * The helper is keyed by this class's full name and uses an empty bundler map, since only
         * a plain boolean is stored.
         */
        private val HELPER = InjectionHelper("org.valnoria.areabook.view.personplannote.PersonPlanNotePresenter\$\$StateSaver", BUNDLERS)
    }
}
