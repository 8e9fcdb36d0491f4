/*
 * Copies the presenter's five @State fields into a Bundle, and back out, through InjectionHelper
 * under fixed string keys.
 */
package org.valnoria.areabook.view.leader.insights

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector
import java.util.HashMap
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorFrequency

class `InsightsPresenter$$StateSaver`<T : InsightsPresenter> : Injector.Object<T>() {
    companion object {
        private val BUNDLERS = HashMap<String, Bundler<*>>()
        private val HELPER = InjectionHelper("org.valnoria.areabook.view.leader.insights.InsightsPresenter\$\$StateSaver", BUNDLERS)
    }

    /**
     * The key strings here must match those read in restore exactly.
     */
    public override fun save(target: T, b: Bundle) {
        HELPER.putSerializable(b, "CurrentKeyIndicatorsFrequency", target.currentKeyIndicatorsFrequency)
        HELPER.putBoolean(b, "InitialDataLoaded", target.initialDataLoaded)
        HELPER.putString(b, "SelectedArea", target.selectedArea)
        HELPER.putString(b, "SelectedDistrict", target.selectedDistrict)
        HELPER.putString(b, "SelectedZone", target.selectedZone)
    }

    public override fun restore(target: T, b: Bundle) {
        // The frequency is stored as a Serializable, so it is cast back to KeyIndicatorFrequency.
        target.currentKeyIndicatorsFrequency = HELPER.getSerializable(b, "CurrentKeyIndicatorsFrequency") as KeyIndicatorFrequency
        target.initialDataLoaded = HELPER.getBoolean(b, "InitialDataLoaded")
        // A null string saved by putString is restored as null, which keeps "not narrowed" levels
        // unset.
        target.selectedArea = HELPER.getString(b, "SelectedArea")
        target.selectedDistrict = HELPER.getString(b, "SelectedDistrict")
        target.selectedZone = HELPER.getString(b, "SelectedZone")
    }
}
