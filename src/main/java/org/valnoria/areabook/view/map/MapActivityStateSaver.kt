/*
 * Copies four MapActivity fields into a Bundle and back under fixed string keys, using one
 * InjectionHelper shared by every instance. save and restore must use identical keys, or restored
 * fields silently lose their values. Two flags travel as booleans, and two MapLocation values
 * travel as Serializable and are cast back on restore.
 */
package org.valnoria.areabook.view.map

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector
import java.util.HashMap
import org.valnoria.areabook.data.dto.map.MapLocation

class `MapActivity$$StateSaver`<T : MapActivity> : Injector.Object<T>() {
    override fun save(obj: T, bundle: Bundle) {
        with(HELPER) {
            putBoolean(bundle, "ChooseDestinationLocationOnMapAfterMapsInitialized", obj.chooseDestinationLocationOnMapAfterMapsInitialized)
            putBoolean(bundle, "ChooseStartLocationOnMapAfterMapsInitialized", obj.chooseStartLocationOnMapAfterMapsInitialized)
            putSerializable(bundle, "RoutingDestinationLocation", obj.routingDestinationLocation)
            putSerializable(bundle, "RoutingStartLocation", obj.routingStartLocation)
        }
    }

    override fun restore(obj: T, bundle: Bundle) {
        with(HELPER) {
            obj.chooseDestinationLocationOnMapAfterMapsInitialized = getBoolean(bundle, "ChooseDestinationLocationOnMapAfterMapsInitialized")
            obj.chooseStartLocationOnMapAfterMapsInitialized = getBoolean(bundle, "ChooseStartLocationOnMapAfterMapsInitialized")
            // The nullable cast lets a null result through, but a stored value of another type
            // would throw ClassCastException.
            obj.routingDestinationLocation = getSerializable(bundle, "RoutingDestinationLocation") as MapLocation?
            obj.routingStartLocation = getSerializable(bundle, "RoutingStartLocation") as MapLocation?
        }
    }

    companion object {

        /**
         * Nothing is ever added to this map, so no custom Bundler takes part.
         */
        private val BUNDLERS: HashMap<String, Bundler<*>> = HashMap()
        private val HELPER: InjectionHelper = InjectionHelper(
            "org.valnoria.areabook.view.map.MapActivity\$\$StateSaver",
            BUNDLERS
        )

    }

}
