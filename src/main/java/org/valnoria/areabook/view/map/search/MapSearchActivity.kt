/*
 * Hosts the map search screen as a drawer child activity that shows a MapSearchFragment, and acts
 * as the MapSearchRouter that sends the user on to the map, to directions or to Google Maps.
 * Callers launch it through the companion starters, which store the screen mode and both routing
 * endpoints as Intent extras. The getters read those extras from the activity's current Intent on
 * every access, so the toolbar title and routing flags follow whatever the starter put there. The
 * choose-location starters set the routing flag plus one of the start or destination flags, and
 * pass both endpoints through unchanged.
 */
package org.valnoria.areabook.view.map.search

import org.valnoria.areabook.core.data.dto.map.LatLong as LiveLatLong
import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import java.io.Serializable
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.map.MapLocation
import org.valnoria.areabook.data.entities.Place
import org.valnoria.areabook.databinding.ActivityChildDrawerBinding
import org.valnoria.areabook.databinding.BottomNavBinding
import org.valnoria.areabook.databinding.DrawerNavigationBinding
import org.valnoria.areabook.domain.navigation.NavigationScreen
import org.valnoria.areabook.view.drawer.ChildDrawerActivity
import org.valnoria.areabook.view.map.MapActivity
import org.valnoria.areabook.view.map.directions.DirectionsActivity

class MapSearchActivity : ChildDrawerActivity<ActivityChildDrawerBinding>(), MapSearchRouter {

    override val navigationScreen = NavigationScreen.MAP_SEARCH
    override val navigationDrawerLayout: DrawerLayout
        get() = binding.navigationDrawerLayout

    override val bottomNavBinding: BottomNavBinding
        get() = binding.bottomNav

    override val drawerNavigationBinding: DrawerNavigationBinding
        get() = binding.drawerNavigation

    /**
     * The destination flag is checked first, so if both flags were set the title would ask for a
     * destination. A plain start() sets neither flag, which gives the generic search title.
     */
    override val toolbarTitleId: Int get() {
        if (isChooseDestinationLocation)
            return R.string.choose_destination

        if (isChooseStartLocation)
            return R.string.choose_starting_point

        return R.string.search
    }

    override val toolbar: Toolbar
        get() = binding.toolbarChild.childToolbar

    /**
     * Each boolean getter falls back to false when its extra is absent, as it is after a plain
     * start(context).
     */
    val isLocationForRouting: Boolean
        get() = intent.getBooleanExtra(INTENT_LOCATION_FOR_ROUTING, false)

    val isShowYourLocation: Boolean
        get() = intent.getBooleanExtra(INTENT_SHOW_YOUR_LOCATION, false)

    val isChooseStartLocation: Boolean
        get() = intent.getBooleanExtra(INTENT_CHOOSE_START_LOCATION, false)

    val isChooseDestinationLocation: Boolean
        get() = intent.getBooleanExtra(INTENT_CHOOSE_DESTINATION_LOCATION, false)

    /**
     * Yields null when the extra is missing. The cast is to a nullable type, so null passes
     * through, but a stored value of another Serializable type would throw ClassCastException.
     */
    val routingStartLocation: MapLocation?
        get() = intent.getSerializableExtra(INTENT_START_LOCATION) as MapLocation?

    val routingDestinationLocation: MapLocation?
        get() = intent.getSerializableExtra(INTENT_DESTINATION_LOCATION) as MapLocation?

    override fun createFragment(): Fragment {
        return MapSearchFragment.newInstance()
    }

    override fun moveToMapPageLocationSetForPerson(personId: String) {
        MapActivity.startShowingPerson(this, personId)
    }

    override fun moveToMapPageLocationSetForPlace(place: Place) {
        MapActivity.startShowingPlace(this, place)
    }

    override fun moveToDirections(startLocation: MapLocation?, destinationLocation: MapLocation?) {
        DirectionsActivity.start(this, startLocation, destinationLocation)
    }

    /**
     * Converts each endpoint's latLong into the core LatLong type. A null location or a null
     * latLong gives null for that argument, and addresses behave the same way. Note that the
     * destination arguments come before the start arguments.
     */
    override fun openGoogleMaps(startLocation: MapLocation?, destinationLocation: MapLocation?) {
        externalIntentUtil.openGoogleMapsForDirections(
            this,
            destinationLocation?.address,
            destinationLocation?.latLong?.let { LiveLatLong(it.latitude, it.longitude) },
            startLocation?.address,
            startLocation?.latLong?.let { LiveLatLong(it.latitude, it.longitude) }
        )
    }

    /**
     * Both endpoints are handed to the map picker, so the endpoint that is not being chosen is
     * carried along with the one being picked.
     */
    override fun moveToChooseStartLocationOnMap(startLocation: MapLocation?, destinationLocation: MapLocation?) {
        MapActivity.startChooseStartLocationOnMap(this, startLocation, destinationLocation)
    }

    override fun moveToChooseDestinationLocationOnMap(startLocation: MapLocation?, destinationLocation: MapLocation?) {
        MapActivity.startChooseDestinationLocationOnMap(this, startLocation, destinationLocation)
    }

    companion object {

        /**
         * The starters below and the getters above share these keys. Renaming a key on only one
         * side makes the matching getter fall back to false or null.
         */
        const val INTENT_LOCATION_FOR_ROUTING = "location_for_routing"
        const val INTENT_SHOW_YOUR_LOCATION = "show_your_location"
        const val INTENT_CHOOSE_START_LOCATION = "choose_start_location"
        const val INTENT_CHOOSE_DESTINATION_LOCATION = "choose_destination_location"
        const val INTENT_START_LOCATION = "start_location"
        const val INTENT_DESTINATION_LOCATION = "destination_location"

        fun start(context: Context) {
            val starter = Intent(context, MapSearchActivity::class.java)
            context.startActivity(starter)
        }

        /**
         * The trailing true selects start-location mode in the shared builder, and 118 passes
         * false for destination mode.
         */
        fun startForChooseStartLocation(activity: Activity, showYourLocation: Boolean, startLocation: MapLocation?, destinationLocation: MapLocation?) {
            startForChooseLocation(activity, showYourLocation, startLocation, destinationLocation, true)
        }

        fun startForChooseDestinationLocation(activity: Activity, showYourLocation: Boolean, startLocation: MapLocation?, destinationLocation: MapLocation?) {
            startForChooseLocation(activity, showYourLocation, startLocation, destinationLocation, false)
        }

        /**
         * The casts to Serializable? select the Serializable putExtra overload. A MapLocation that
         * is not Serializable at runtime would make the cast throw before the activity starts.
         */
        private fun startForChooseLocation(activity: Activity, showYourLocation: Boolean, startLocation: MapLocation?, destinationLocation: MapLocation?, chooseStartLocation: Boolean) {
            val starter = Intent(activity, MapSearchActivity::class.java)
            starter.putExtra(INTENT_LOCATION_FOR_ROUTING, true)
            if (chooseStartLocation)
                starter.putExtra(INTENT_CHOOSE_START_LOCATION, true)
            else
                starter.putExtra(INTENT_CHOOSE_DESTINATION_LOCATION, true)
            starter.putExtra(INTENT_SHOW_YOUR_LOCATION, showYourLocation)
            starter.putExtra(INTENT_START_LOCATION, startLocation as Serializable?)
            starter.putExtra(INTENT_DESTINATION_LOCATION, destinationLocation as Serializable?)
            activity.startActivity(starter)
        }
    }
}
