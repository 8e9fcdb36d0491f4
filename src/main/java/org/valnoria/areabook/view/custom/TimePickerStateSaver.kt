/*
 * Saves and restores a TimePicker's clearable flag, savedVisibility and selectedTime in a Bundle
 * that also holds the parent view state. TimePicker's onSaveInstanceState and
 * onRestoreInstanceState pass through StateSaver, which reaches this class by name.
 */
package org.valnoria.areabook.view.custom

import android.os.Bundle
import android.os.Parcelable
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector
import java.time.LocalTime

// StateSaver looks this class up by the name "<view class>$$StateSaver"
@Suppress("unused", "unchecked")
class `TimePicker$$StateSaver`<T : TimePicker> : Injector.View<T>() {

    companion object {
        private val BUNDLERS = hashMapOf<kotlin.String, Bundler<*>>()

        private val HELPER = InjectionHelper(
            "org.valnoria.areabook.view.custom.TimePicker\$\$StateSaver",
            BUNDLERS
        )
    }

    override fun save(timePicker: T, data: Parcelable?): Parcelable? {
        // The parent state is stored first, so restore can hand it back to View.
        val bundle = HELPER.putParent(data)

        HELPER.putBoolean(bundle, "Clearable", timePicker.clearable)

        HELPER.putBoxedInt(bundle, "SavedVisibility", timePicker.savedVisibility)

        HELPER.putSerializable(bundle, "SelectedTime", timePicker.selectedTime)

        return bundle
    }

    override fun restore(timePicker: T, data: Parcelable?): Parcelable? {
        // The keys must match those written in save. A missing boxed int or serializable restores
        // as null.
        val bundle = data as Bundle

        timePicker.clearable = HELPER.getBoolean(bundle, "Clearable")

        timePicker.savedVisibility = HELPER.getBoxedInt(bundle, "SavedVisibility")

        timePicker.selectedTime = HELPER.getSerializable(bundle, "SelectedTime") as LocalTime?

        return HELPER.getParent(bundle)
    }
}
