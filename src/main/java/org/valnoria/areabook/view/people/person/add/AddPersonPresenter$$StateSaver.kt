/*
 * Writes the presenter's saved person and selected duplicate position into a Bundle and reads them
 * back under the same keys. This lets both survive recreation, so the keys used in save and
 * restore must match.
 */
package org.valnoria.areabook.view.people.person.add

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector
import java.util.HashMap
import org.valnoria.areabook.data.entities.Person

class `AddPersonPresenter$$StateSaver`<T : AddPersonPresenter> : Injector.Object<T>() {
    companion object {
        private val BUNDLERS: MutableMap<String, Bundler<*>> = HashMap()
        private val HELPER: InjectionHelper =
            InjectionHelper("org.valnoria.areabook.view.people.person.add.AddPersonPresenter\$\$StateSaver", BUNDLERS)
    }

    override fun save(target: T, state: Bundle) {
        HELPER.putSerializable(state, "Person", target.person)
        HELPER.putBoxedInt(state, "SelectedPosition", target.selectedPosition)
    }

    override fun restore(target: T, savedState: Bundle) {
        target.person = HELPER.getSerializable<Person>(savedState, "Person")

        // A missing key is read back as null, which the presenter treats as no selection.
        target.selectedPosition = HELPER.getBoxedInt(savedState, "SelectedPosition")
    }
}
