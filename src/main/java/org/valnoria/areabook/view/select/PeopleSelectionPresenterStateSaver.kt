/*
 * Saves five presenter fields into an Android Bundle under fixed string keys and writes them back
 * on restore, so that the selection, the household map, the switch state and the training flags
 * are kept when the screen is recreated. save and restore must use the same keys.
 */
package org.valnoria.areabook.view.select

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector
import java.util.HashMap

open class `PeopleSelectionPresenter$$StateSaver`<T : PeopleSelectionPresenter> : Injector.Object<T>() {
    companion object {
        private val BUNDLERS = HashMap<String, Bundler<*>>()
        private val HELPER = InjectionHelper("org.valnoria.areabook.view.select.PeopleSelectionPresenter\$\$StateSaver", BUNDLERS)
    }

    override fun save(target: T, state: Bundle) {
        HELPER.putBoolean(state, "IncludeFollowOnlyPeopleSwitchChecked", target.includeFollowOnlyPeopleSwitchChecked)
        HELPER.putStringArrayList(state, "PeopleClickedList", target.peopleClickedList)
        HELPER.putSerializable(state, "PersonIdsByHouseholdId", target.personIdsByHouseholdId)
        HELPER.putBoolean(state, "SearchedOnCalling", target.searchedOnCalling)
        HELPER.putBoolean(state, "SearchedOnPhoneOrAddress", target.searchedOnPhoneOrAddress)
    }

    override fun restore(target: T, state: Bundle) {
        target.includeFollowOnlyPeopleSwitchChecked = HELPER.getBoolean(state, "IncludeFollowOnlyPeopleSwitchChecked")
        target.peopleClickedList = HELPER.getStringArrayList(state, "PeopleClickedList")
        // The map is stored as a Serializable and cast back to a HashMap of string lists to match
        // the presenter's field type.
        target.personIdsByHouseholdId = HELPER.getSerializable(state, "PersonIdsByHouseholdId") as HashMap<String, ArrayList<String>>
        target.searchedOnCalling = HELPER.getBoolean(state, "SearchedOnCalling")
        target.searchedOnPhoneOrAddress = HELPER.getBoolean(state, "SearchedOnPhoneOrAddress")
    }
}
