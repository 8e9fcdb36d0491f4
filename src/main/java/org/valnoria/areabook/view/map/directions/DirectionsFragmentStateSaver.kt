/*
 * Writes DirectionsFragment's two MapLocation fields into a Bundle as Serializable values and
 * reads them back. It uses the state library's InjectionHelper, registered under this saver's own
 * class name.
 */
package org.valnoria.areabook.view.map.directions

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector
import java.util.HashMap
import org.valnoria.areabook.data.dto.map.MapLocation

// Found by class name through the state library
open class `DirectionsFragment$$StateSaver`<T: DirectionsFragment> : Injector.Object<T>() {

    companion object {
        /**
         * Stays empty because both fields go through the built-in Serializable path.
         */
        private val BUNDLERS = HashMap<String, Bundler<*>>()
        private val HELPER =
            InjectionHelper("org.valnoria.areabook.view.map.directions.DirectionsFragment\$\$StateSaver", BUNDLERS)
    }

    override fun save(target: T, bundle: Bundle) {
        HELPER.putSerializable(bundle, "DestinationLocation", target.destinationLocation)
        HELPER.putSerializable(bundle, "StartLocation", target.startLocation)
    }

    /**
     * Uses the same two keys as save. Renaming a key in only one of the two methods would lose
     * that location on restore.
     */
    override fun restore(target: T, bundle: Bundle) {
        target.destinationLocation = HELPER.getSerializable<MapLocation>(bundle, "DestinationLocation")
        target.startLocation = HELPER.getSerializable<MapLocation>(bundle, "StartLocation")
    }
}
