/*
 * Copies the fragment's four @State fields into a Bundle and back, so a recreated fragment keeps
 * its frequency and its zone, district and area selection. Each key in save must match the one
 * used in restore, or the value is silently lost. The keys are case-sensitive.
 */
package org.valnoria.areabook.view.leader.insights.keyindicators

import android.os.Bundle
import androidx.annotation.Keep
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorFrequency

@Keep
class InsightsKeyIndicatorsFragmentStateSaver<T : InsightsKeyIndicatorsFragment?> : Injector.Object<T>() {
    override fun save(target: T, state: Bundle) {
        // The target must be non-null. Its keyIndicatorFrequency must already be set, or this
        // throws.
        HELPER.putSerializable(state, "keyIndicatorFrequency", target!!.keyIndicatorFrequency)
        HELPER.putString(state, "SelectedArea", target.selectedArea)
        HELPER.putString(state, "SelectedDistrict", target.selectedDistrict)
        HELPER.putString(state, "SelectedZone", target.selectedZone)
    }

    override fun restore(target: T, state: Bundle) {
        // The cast to a non-null type throws if the key is missing, so restore only works on a
        // bundle written by save.
        target!!.keyIndicatorFrequency = HELPER.getSerializable(state, "keyIndicatorFrequency") as KeyIndicatorFrequency
        target.selectedArea = HELPER.getString(state, "SelectedArea")
        target.selectedDistrict = HELPER.getString(state, "SelectedDistrict")
        target.selectedZone = HELPER.getString(state, "SelectedZone")
    }

    companion object {
        private val BUNDLERS = HashMap<String, Bundler<*>>()
        private val HELPER = InjectionHelper(
            "org.valnoria.areabook.view.leader.insights.keyindicators.InsightsKeyIndicatorsFragment\$\$StateSaver",
            BUNDLERS
        )
    }
}
