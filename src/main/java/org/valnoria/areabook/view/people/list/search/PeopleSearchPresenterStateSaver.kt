/*
 * Writes the presenter's search text and both training-report flags into a Bundle and reads them
 * back, using the same three keys in each direction through one shared InjectionHelper.
 */
package org.valnoria.areabook.view.people.list.search

import android.os.Bundle

import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector

import java.util.HashMap

/**
 * Saves and restores the search state of the presenter. StateSaver finds this class by its name.
 */
class `PeopleSearchPresenter$$StateSaver`<T: PeopleSearchPresenter>: Injector.Object<T>() {

    companion object {
        private val BUNDLERS: HashMap<String, Bundler<*>> = HashMap()
        private val HELPER = InjectionHelper("org.valnoria.areabook.view.people.list.search.PeopleSearchPresenter\$\$StateSaver", BUNDLERS)
    }

    override fun save(target: T, state: Bundle) {
        target.run {
            HELPER.putString(state, "LatestSearchText", latestSearchText)
            HELPER.putBoolean(state, "SearchedOnCalling", searchedOnCalling)
            HELPER.putBoolean(state, "SearchedOnPhoneOrAddress", searchedOnPhoneOrAddress)
        }
    }

    /**
     * Only sets the fields; the search reruns when onViewStarted sees a non-null latestSearchText,
     * and the restored flags stop training actions from being reported again.
     */
    override fun restore(target: T, state: Bundle) {
        target.run {
            latestSearchText = HELPER.getString(state, "LatestSearchText")
            searchedOnCalling = HELPER.getBoolean(state, "SearchedOnCalling")
            searchedOnPhoneOrAddress = HELPER.getBoolean(state, "SearchedOnPhoneOrAddress")
        }
    }
}
