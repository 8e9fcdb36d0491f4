/*
 * Saves and restores the fragment's two spinner positions in a Bundle, after the base person saver
 * has handled its own fields. Each position is stored as a boxed int under a fixed key, and
 * restore reads the same keys back onto the fragment.
 */
package org.valnoria.areabook.view.people.person.contactinfo

import android.os.Bundle

import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper

import java.util.HashMap

import org.valnoria.areabook.view.people.person.`BasePersonFragment$$StateSaver`

open class `PersonContactInfoFragment$$StateSaver`<T : PersonContactInfoFragment> : `BasePersonFragment$$StateSaver`<T>() {
	override fun save(target: T, state: Bundle) {
		super.save(target, state)
		
		// These keys must match the ones read in restore.
		HELPER.putBoxedInt(state, "CountrySpinnerPosition", target.countrySpinnerPosition)
		HELPER.putBoxedInt(state, "PreferredContactMethodSpinnerPosition", target.preferredContactMethodSpinnerPosition)
	}
	
	override fun restore(target: T, state: Bundle) {
		super.restore(target, state)
		
		target.countrySpinnerPosition = HELPER.getBoxedInt(state, "CountrySpinnerPosition")
		target.preferredContactMethodSpinnerPosition = HELPER.getBoxedInt(state, "PreferredContactMethodSpinnerPosition")
	}
	
	companion object {
		/**
		 * No custom bundlers are registered, and HELPER is keyed by this class's name.
		 */
		private val BUNDLERS: HashMap<String, Bundler<*>> = HashMap<String, Bundler<*>>()
		private val HELPER = InjectionHelper("org.valnoria.areabook.view.people.person.contactinfo.PersonContactInfoFragment\$\$StateSaver", BUNDLERS)
	}
}
