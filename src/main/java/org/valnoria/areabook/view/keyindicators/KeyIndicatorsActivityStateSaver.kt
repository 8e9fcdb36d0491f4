/*
 * Keeps the activity's keyIndicatorFrequency across recreation by writing it to the state bundle
 * in save and reading it back in restore. Both use the same "keyIndicatorFrequency" key through
 * one InjectionHelper.
 */
package org.valnoria.areabook.view.keyindicators

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorFrequency

class `KeyIndicatorsActivity$$StateSaver`<T : KeyIndicatorsActivity> : Injector.Object<T>() {

    override fun save(activity: T, bundle: Bundle) {
        HELPER.putSerializable(bundle, "keyIndicatorFrequency", activity.keyIndicatorFrequency)
    }

    override fun restore(activity: T, bundle: Bundle) {
        // The cast throws if the bundle has no value under the key.
        activity.keyIndicatorFrequency = HELPER.getSerializable(bundle, "keyIndicatorFrequency") as KeyIndicatorFrequency
    }

    companion object  {

        /**
         * The map is empty, so the helper has no custom bundlers.
         */
        private val BUNDLERS: MutableMap<String, Bundler<*>> = hashMapOf()

        private val HELPER: InjectionHelper =
            InjectionHelper("org.valnoria.areabook.view.keyindicators.KeyIndicatorsActivity$\$StateSaver",
                BUNDLERS
            )
    }
}
