/*
 * Assembles the marker lists that a Google map screen draws. Household, event, place and dual
 * markers go straight to the four injected marker services, with arguments and results unchanged.
 * Markers for other area boundaries, meetinghouses and temples are built here, each at z-index 3
 * with a fixed vector icon rasterized for every marker. The class keeps no state of its own.
 */
package org.valnoria.areabook.feature.map.google

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.VectorDrawable
import androidx.compose.material3.ColorScheme
import androidx.core.content.ContextCompat
import javax.inject.Inject
import org.valnoria.areabook.core.applicationContext
import org.valnoria.areabook.core.data.dto.event.EventInfo
import org.valnoria.areabook.core.data.dto.map.MapHousehold
import org.valnoria.areabook.core.data.dto.map.MeetinghouseInfo
import org.valnoria.areabook.core.data.dto.people.ListPerson
import org.valnoria.areabook.core.domain.map.MapService
import org.valnoria.areabook.core.ui.extensions.toBitmap
import org.valnoria.areabook.database.entities.MapLocation
import org.valnoria.areabook.database.entities.Place
import org.valnoria.areabook.database.entities.ProsAreaBoundary
import org.valnoria.areabook.database.entities.Temple
import org.valnoria.areabook.feature.map.MapMarkerInfo
import org.valnoria.areabook.feature.map.R

class GoogleMapsMarkerService @Inject constructor(
    private val googleMapsHouseholdMarkerService: GoogleMapsHouseholdMarkerService,
    private val googleMapsEventMarkerService: GoogleMapsEventMarkerService,
    private val googleMapsPlaceMarkerService: GoogleMapsPlaceMarkerService,
    private val googleMapsDualMarkerService: GoogleMapsDualMarkerService,
    private val mapService: MapService,
) {
    /**
     * The rule for matching suggested-people markers against household markers lives in the
     * household service, not here.
     */
    fun consolidateSuggestedHouseholdMarkers(householdMarkers: List<MapMarkerInfo>, suggestedPeopleHouseholdMarkers: List<MapMarkerInfo>): List<MapMarkerInfo> {
        return googleMapsHouseholdMarkerService.consolidateSuggestedHouseholdMarkers(householdMarkers, suggestedPeopleHouseholdMarkers)
    }

    fun getAllOtherMarkers(
        boundaries: List<ProsAreaBoundary>,
        meetinghouses: List<MeetinghouseInfo>,
        temples: List<Temple>
    ): List<MapMarkerInfo> {
        // The result keeps this order: boundary markers, then meetinghouses, then temples, each in
        // input order. An empty input list adds nothing.
        return getOtherProsAreaMarkers(boundaries) +
                getMeetinghouseMarkers(meetinghouses) +
                getTempleMarkers(temples)
    }

    fun getDefaultEventMarkerBitmap(context: Context): Bitmap {
        return googleMapsEventMarkerService.getDefaultEventMarkerBitmap(context)
    }

    fun getDualMarkers(
        eventMarkers: List<MapMarkerInfo>,
        householdMarkers: List<MapMarkerInfo>
    ): List<MapMarkerInfo> {
        return googleMapsDualMarkerService.getDualMarkers(eventMarkers, householdMarkers)
    }

    fun getEventMarkers(
        events: List<EventInfo>,
        householdsByLatLongHash: Map<String, List<MapHousehold>>
    ): List<MapMarkerInfo> {
        return googleMapsEventMarkerService.getEventMarkers(events, householdsByLatLongHash)
    }

    fun getHouseholdMarkers(householdsByLatLongHash: Map<String, List<MapHousehold>>): List<MapMarkerInfo> {
        return googleMapsHouseholdMarkerService.getHouseholdMarkers(householdsByLatLongHash)
    }

    fun getPeopleSuggestedHouseholdMarkers(peopleByLatLongHash: Map<String, List<ListPerson>>): List<MapMarkerInfo> {
        return googleMapsHouseholdMarkerService.getPeopleSuggestedHouseholdMarkers(peopleByLatLongHash)
    }

    /**
     * Builds a new bitmap on every call through createBitmap, so it skips the key cache that
     * getPlaceMarkers uses in the place service.
     */
    fun getPlaceMarkerBitmaps(context: Context, place: Place, colorScheme: ColorScheme): Bitmap {
        return googleMapsPlaceMarkerService.createBitmap(context, place, colorScheme)
    }

    fun getPlaceMarkers(markerPlaces: List<Place>, colorScheme: ColorScheme): List<MapMarkerInfo> {
        return googleMapsPlaceMarkerService.getPlaceMarkers(markerPlaces, colorScheme)
    }

    private fun getMeetinghouseMarkers(meetinghouses: List<MeetinghouseInfo>): List<MapMarkerInfo> {
        // Makes one marker per meetinghouse with a fixed key. The chapel drawable is fetched from
        // the application context and rasterized again for each item, so every meetinghouse gets
        // its own bitmap.
        return meetinghouses.map {
            MapMarkerInfo(
                latLong = it.latLong,
                zIndex = 3f,
                markerKey = "meetinghouseMarker",
                iconBitmap = (ContextCompat.getDrawable(applicationContext, R.drawable.ic_map_place_chapel_24dp) as VectorDrawable).toBitmap(),
                mapLocation = MapLocation.MeetinghouseMapLocation(it)
            )
        }
    }

    private fun getOtherProsAreaMarkers(boundaries: List<ProsAreaBoundary>): List<MapMarkerInfo> {
        return boundaries
            .filter { it.isDisplayed && it.boundaries != null && it.name != null }
            .mapNotNull { prosAreaBoundary ->
                mapService.getCenterLatLongForBoundaries(prosAreaBoundary.boundaries!!)?.let { latLong ->
                    MapMarkerInfo(
                        latLong = latLong,
                        zIndex = 3f,
                        markerKey = "otherMarker",
                        iconBitmap = (ContextCompat.getDrawable(applicationContext, R.drawable.ic_map_other_area) as VectorDrawable).toBitmap(),
                        mapLocation = MapLocation.ProsAreaMapLocation(prosAreaBoundary.id, prosAreaBoundary.name!!, latLong)
                    )
                }
            }
    }

    private fun getTempleMarkers(temples: List<Temple>): List<MapMarkerInfo> {
        // Same shape as the meetinghouse markers: one marker per temple, a fixed key, and the
        // temple icon rasterized per item.
        return temples.map {
            MapMarkerInfo(
                latLong = it.latLong,
                zIndex = 3f,
                markerKey = "templeMarker",
                iconBitmap = (ContextCompat.getDrawable(applicationContext, R.drawable.ic_map_place_temple_24dp) as VectorDrawable).toBitmap(),
                mapLocation = MapLocation.TempleMapLocation(it)
            )
        }
    }
}
