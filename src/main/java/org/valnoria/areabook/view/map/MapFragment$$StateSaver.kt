/*
 * Saves and restores MapFragment's map state through the android-state library. save writes the
 * bottom-sheet flag, last pan position, zoom level, location pin, person id and place under fixed
 * string keys. restore reads the same keys back into the fragment's fields, so any key changed in
 * one method must change in the other.
 */
package org.valnoria.areabook.view.map

import android.os.Bundle

import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector

import org.valnoria.areabook.data.dto.map.LatLong
import org.valnoria.areabook.data.entities.Place

class `MapFragment$$StateSaver`<T : MapFragment<*>?> : Injector.Object<T>() {
     override fun save(fragment: T, bundle:  Bundle) {
        val helper = HELPER
        // The fragment must be non-null or the !! throws. Boxed doubles and floats let a missing
        // position or zoom stay null instead of becoming zero.
        helper.putBoolean(bundle, "BottomSheetExpanded", fragment!!.bottomSheetExpanded)
        helper.putBoxedDouble(bundle, "LastPanLatitude", fragment.lastPanLatitude)
        helper.putBoxedDouble(bundle, "LastPanLongitude", fragment.lastPanLongitude)
        helper.putBoxedFloat(bundle, "LastZoomLevel", fragment.lastZoomLevel)
        helper.putSerializable(bundle, "LocationPinLatLong", fragment.locationPinLatLong)
        helper.putString(bundle, "PersonId", fragment.personId)
        helper.putSerializable(bundle, "Place", fragment.place)
    }


     override fun restore(fragment: T, bundle:  Bundle) {
        val helper = HELPER
        fragment!!.bottomSheetExpanded = helper.getBoolean(bundle, "BottomSheetExpanded")
        fragment.lastPanLatitude = helper.getBoxedDouble(bundle, "LastPanLatitude")
        fragment.lastPanLongitude = helper.getBoxedDouble(bundle, "LastPanLongitude")
        fragment.lastZoomLevel = helper.getBoxedFloat(bundle, "LastZoomLevel")
        // Serializable values come back as a general type and are cast to their nullable types.
        fragment.locationPinLatLong = helper.getSerializable(bundle, "LocationPinLatLong") as LatLong?
        fragment.personId = helper.getString(bundle, "PersonId")
        fragment.place = helper.getSerializable(bundle, "Place") as Place?
    }

    companion object {
        /**
         * The bundler map stays empty, so no field here goes through a custom Bundler.
         */
        private val BUNDLERS: HashMap<String, Bundler<*>> = HashMap()
        private val HELPER: InjectionHelper = InjectionHelper(
            "org.valnoria.areabook.view.map.MapFragment\$\$StateSaver",
            BUNDLERS
        )
    }
}
