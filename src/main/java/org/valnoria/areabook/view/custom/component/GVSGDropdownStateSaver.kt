/*
 * Writes and reads `GVSGDropdown.saveStateItemPosition` in a Bundle for the StateSaver library,
 * nesting the view's parent state inside the Bundle.
 */
package org.valnoria.areabook.view.custom.component

import android.os.Bundle
import android.os.Parcelable
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector

/**
 * State saver for [GVSGDropdown]. StateSaver finds this class by its name.
 */
class `GVSGDropdown$$StateSaver`<T : GVSGDropdown<*>> : Injector.View<T>() {

    override fun save(
        inObject: T,
        inState: Parcelable?,
    ): Parcelable {
        val bundle = HELPER.putParent(inState)
        // A boxed int is used so that a null position survives the round trip.
        HELPER.putBoxedInt(bundle, "SaveStateItemPosition", inObject.saveStateItemPosition)
        return bundle
    }

    override fun restore(
        `object`: T,
        state: Parcelable?,
    ): Parcelable {
        val bundle = state as Bundle?
        `object`.saveStateItemPosition = HELPER.getBoxedInt(bundle, "SaveStateItemPosition")
        // This parent state is what `GVSGDropdown` passes on to `super.onRestoreInstanceState`.
        return HELPER.getParent(bundle)
    }

    companion object {
        private val BUNDLERS = HashMap<String, Bundler<*>>()
        /**
         * No custom bundlers are registered, so the map stays empty.
         */
        private val HELPER = InjectionHelper(GVSGDropdown::class.java.name + "\$\$StateSaver", BUNDLERS)
    }
}
