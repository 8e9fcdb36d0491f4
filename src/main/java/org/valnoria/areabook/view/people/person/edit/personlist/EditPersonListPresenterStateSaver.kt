/*
 * Saves and restores the presenter's person IDs under "PersonIds", after the base saver's state.
 */
package org.valnoria.areabook.view.people.person.edit.personlist

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import org.valnoria.areabook.view.edit.`PersonSelectionEditPresenter$$StateSaver`

// The state library finds this saver by its class name
open class `EditPersonListPresenter$$StateSaver`<T: EditPersonListPresenter> : `PersonSelectionEditPresenter$$StateSaver`<T>() {

    companion object {
        private val BUNDLERS: HashMap<String, Bundler<*>> = HashMap()
        /**
         * This string must match this class's name exactly.
         */
        private val HELPER = InjectionHelper("org.valnoria.areabook.view.people.person.edit.personlist.EditPersonListPresenter\$\$StateSaver", BUNDLERS)
    }

    override fun save(presenter: T, bundle: Bundle) {
        super.save(presenter, bundle)

        HELPER.putStringArrayList(bundle, "PersonIds", presenter.personIds)
    }

    override fun restore(presenter: T, bundle: Bundle) {
        super.restore(presenter, bundle)

        // Replaces the list object rather than merging into it.
        presenter.personIds = HELPER.getStringArrayList(bundle, "PersonIds")
    }

}
