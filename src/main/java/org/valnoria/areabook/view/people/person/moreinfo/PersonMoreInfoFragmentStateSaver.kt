/*
 * Saves and restores the fragment's cached dropdown positions, online flag, scroll section and
 * selected finding source id in a Bundle under fixed string keys. It goes through the state
 * library's InjectionHelper, always after the base fragment's own state has been handled.
 */
package org.valnoria.areabook.view.people.person.moreinfo

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import org.valnoria.areabook.view.people.person.`BasePersonFragment$$StateSaver`

/**
 * Generic over T so the same saver serves this fragment and any subclass. Each method calls super
 * first, so base fields are handled before these.
 */
class `PersonMoreInfoFragment$$StateSaver`<T: PersonMoreInfoFragment> : `BasePersonFragment$$StateSaver`<T>() {
    companion object {
        /**
         * Empty map: no custom Bundlers are registered, so every field uses the helper's built-in
         * put and get methods.
         */
        private val BUNDLERS: MutableMap<String, Bundler<*>> = hashMapOf()
        private val HELPER = InjectionHelper(
            "org.valnoria.areabook.view.people.person.moreinfo.PersonMoreInfoFragment\$\$StateSaver",
            BUNDLERS
        )
    }

    /**
     * Nullable positions use boxed ints, so null stays distinct from 0. The
     * setDefault*IfNotAlreadySelected methods rely on that difference.
     */
    override fun save(target: T, state: Bundle?) {
        super.save(target, state)

        HELPER.run {
            putBoxedInt(state, "AgeSpinnerPosition", target.ageSpinnerPosition)
            putBoxedInt(state, "ChurchUnitSpinnerPosition", target.churchUnitSpinnerPosition)
            putBoxedInt(state, "GenderSpinnerPosition", target.genderSpinnerPosition)
            putBoxedInt(state, "LanguageSpinnerPosition", target.languageSpinnerPosition)
            putBoolean(state, "Online", target.online)
            putSerializable(state, "Section", target.section)
            putLong(state, "SelectedFindingSourceId", target.selectedFindingSourceId)
            putBoxedInt(state, "TypeSpinnerPosition", target.typeSpinnerPosition)
        }

    }

    /**
     * Each key must match the one used in save exactly, or the field comes back without its saved
     * value. Positions are read back as nullable ints.
     */
    override fun restore(target: T, state: Bundle?) {
        super.restore(target, state)

        HELPER.run {
            target.ageSpinnerPosition = getBoxedInt(state, "AgeSpinnerPosition")
            target.churchUnitSpinnerPosition = getBoxedInt(state, "ChurchUnitSpinnerPosition")
            target.genderSpinnerPosition = getBoxedInt(state, "GenderSpinnerPosition")
            target.languageSpinnerPosition = getBoxedInt(state, "LanguageSpinnerPosition")
            target.online = getBoolean(state, "Online")
            target.section = getSerializable(state, "Section")
            target.selectedFindingSourceId = getLong(state, "SelectedFindingSourceId")
            target.typeSpinnerPosition = getBoxedInt(state, "TypeSpinnerPosition")
        }

    }

}
