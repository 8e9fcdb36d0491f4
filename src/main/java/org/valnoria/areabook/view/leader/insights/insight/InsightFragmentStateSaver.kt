/*
 * Copies the six @State fields of InsightFragment into a Bundle in save and reads them back in
 * restore. The key strings must match exactly between the two methods, including the lowercase
 * "keyIndicatorFrequency" key. Every call goes through one shared InjectionHelper, built from the
 * saver's class name and an empty bundler map.
 */
package org.valnoria.areabook.view.leader.insights.insight

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector
import java.util.HashMap
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorFrequency

// Saves and restores the @State properties of InsightFragment; the class is looked up by this name
class `InsightFragment$$StateSaver`<T : InsightFragment> : Injector.Object<T>() {
	companion object {
		private val BUNDLERS = HashMap<String, Bundler<*>>()
		private val HELPER = InjectionHelper("org.valnoria.areabook.view.leader.insights.insight.InsightFragment\$\$StateSaver", BUNDLERS)
	}
	override fun save(target:T, state: Bundle) {
		// The frequency is stored as a Serializable, and reading the lateinit field here requires
		// it to have been set.
		HELPER.putSerializable(state, "keyIndicatorFrequency", target.keyIndicatorFrequency)
		HELPER.putLong(state, "KeyIndicatorId", target.keyIndicatorId)
		HELPER.putInt(state, "KeyIndicatorSpinnerPosition", target.keyIndicatorSpinnerPosition)
		HELPER.putString(state, "SelectedArea", target.selectedArea)
		HELPER.putString(state, "SelectedDistrict", target.selectedDistrict)
		HELPER.putString(state, "SelectedZone", target.selectedZone)
	}

	override fun restore(target: T, state: Bundle) {
		// The frequency is assigned only when the bundle returns a non-null value, so otherwise
		// the field keeps what it had. The fields below are overwritten every time, and the
		// strings may come back null.
		HELPER.getSerializable<KeyIndicatorFrequency>(state, "keyIndicatorFrequency")?.let { target.keyIndicatorFrequency = it }
		target.keyIndicatorId = HELPER.getLong(state, "KeyIndicatorId")
		target.keyIndicatorSpinnerPosition = HELPER.getInt(state, "KeyIndicatorSpinnerPosition")
		target.selectedArea = HELPER.getString(state, "SelectedArea")
		target.selectedDistrict = HELPER.getString(state, "SelectedDistrict")
		target.selectedZone = HELPER.getString(state, "SelectedZone")
	}
}
