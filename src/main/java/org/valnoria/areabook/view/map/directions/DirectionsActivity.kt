/*
 * Hosts the directions screen and serves as its router. Start and destination locations arrive as
 * serializable intent extras and are passed into DirectionsFragment. The router callbacks either
 * open MapSearchActivity to pick a start or destination, or pass both locations to
 * externalIntentUtil to open Google Maps directions. Callers launch the screen through start,
 * which writes the same extra keys that createFragment later reads.
 */
package org.valnoria.areabook.view.map.directions

import org.valnoria.areabook.core.data.dto.map.LatLong as LiveLatLong
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import org.valnoria.areabook.data.dto.map.MapLocation
import org.valnoria.areabook.databinding.ActivityEditBinding
import org.valnoria.areabook.domain.navigation.NavigationScreen
import org.valnoria.areabook.view.BaseViewBindingActivity
import org.valnoria.areabook.view.map.search.MapSearchActivity

class DirectionsActivity : BaseViewBindingActivity<ActivityEditBinding>(), DirectionsRouter {

    override val navigationScreen = NavigationScreen.MAP_DIRECTIONS

    /**
     * Forwards both current locations and the showYourLocation flag unchanged to
     * MapSearchActivity's start-location entry point.
     */
    override fun moveToChooseStartLocation(showYourLocation: Boolean, startLocation: MapLocation?, destinationLocation: MapLocation?) {
        MapSearchActivity.startForChooseStartLocation(this, showYourLocation, startLocation, destinationLocation)
    }

    override fun moveToChooseDestinationLocation(showYourLocation: Boolean, startLocation: MapLocation?, destinationLocation: MapLocation?) {
        MapSearchActivity.startForChooseDestinationLocation(this, showYourLocation, startLocation, destinationLocation)
    }

    /**
     * The destination is passed before the start. Each latLong is copied into the core LatLong
     * type, so a null location or a null latLong becomes null.
     */
    override fun openGoogleMaps(startLocation: MapLocation?, destinationLocation: MapLocation?) {
        externalIntentUtil
            .openGoogleMapsForDirections(
                this,
                destinationLocation?.address,
                destinationLocation?.latLong?.let { LiveLatLong(it.latitude, it.longitude) },
                startLocation?.address,
                startLocation?.latLong?.let { LiveLatLong(it.latitude, it.longitude) }
            )
    }

    override fun createFragment(): Fragment {
        // Either extra may be missing or null because start accepts null locations. The nullable
        // cast then yields null instead of throwing.
        val startLocation = intent.getSerializableExtra(INTENT_START_LOCATION) as MapLocation?
        val destinationLocation = intent.getSerializableExtra(INTENT_DESTINATION_LOCATION) as MapLocation?
        return DirectionsFragment.newInstance(startLocation, destinationLocation)
    }

    companion object {

        /**
         * start and createFragment share these keys. Changing one without the other leaves the
         * fragment with null locations.
         */
        const val INTENT_START_LOCATION = "start_location"
        const val INTENT_DESTINATION_LOCATION = "destination_location"

        fun start(
            context: Context,
            startLocation: MapLocation?,
            destinationLocation: MapLocation?
        ) {
            val intent = Intent(context, DirectionsActivity::class.java)
                .apply {
                    putExtra(INTENT_START_LOCATION, startLocation)
                    putExtra(INTENT_DESTINATION_LOCATION, destinationLocation)
                }
            // The extras are put with the Serializable overload, so MapLocation must be
            // Serializable for this to compile.
            context.startActivity(intent)
        }
    }
}
