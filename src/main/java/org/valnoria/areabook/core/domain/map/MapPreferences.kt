/*
 * Reads and writes the map screen's saved state and layer toggles through the BasePreferences
 * helpers, each under its own key. Coordinates are kept as two string entries, latitude and
 * longitude, and are rebuilt into a LatLong only when both are present. Zoom, map type and the
 * flags go through the typed float, string and boolean helpers, and every getter returns a
 * nullable value, leaving defaults to callers.
 */
package org.valnoria.areabook.core.domain.map

import android.content.SharedPreferences
import javax.inject.Inject
import org.valnoria.areabook.core.data.dto.map.LatLong
import org.valnoria.areabook.core.preferences.BasePreferences
import org.valnoria.mobile.util.EncryptUtil

/**
 * These two keys are public while the rest are private, so code outside this file can refer to the
 * saved location entries by name.
 */
const val LAST_KNOW_LOCATION_LAT = "last_known_location_lat"
const val LAST_KNOW_LOCATION_LONG = "last_known_location_long"
private const val LAST_KNOW_PAN_LOCATION_LAT = "last_known_pan_location_lat"
private const val LAST_KNOW_PAN_LOCATION_LONG = "last_known_pan_location_long"
private const val LAST_KNOWN_ZOOM_LEVEL = "last_known_zoom_level"
private const val LAST_MAP_TYPE = "last_map_type"
private const val HIDE_PLACES_TEAR_SHEET = "hide_places_tear_sheet"
private const val SHOW_MAP_LONG_PRESS_TAP_TEAR_SHEET = "show_map_long_press_tap_tear_sheet"
private const val IGNORE_LOCATION_RESOLUTION = "ignore_location_resolution"
private const val SHOW_MEETINGHOUSES = "show_meetinghouses"
private const val SHOW_TEMPLES = "show_temples"
private const val SHOW_EVENTS = "show_events"
private const val SHOW_PLACES = "show_places"
private const val SHOW_PEOPLE_SUGGESTED = "show_people_suggested"

class MapPreferences @Inject constructor(
        sharedPreferences: SharedPreferences,
        encryptUtil: EncryptUtil
) : BasePreferences<MapPreferences>(sharedPreferences, encryptUtil) {

    fun getLastKnownLocation(): LatLong? = getString(LAST_KNOW_LOCATION_LAT)?.let { latString ->
        getString(LAST_KNOW_LOCATION_LONG)?.let { longString -> LatLong(latString.toDouble(), longString.toDouble()) }
    }

    /**
     * A null argument writes nothing and leaves any previously saved pair in place; otherwise both
     * coordinates are set before the single store() call, so the pair is saved together.
     */
    fun setLastKnownLocation(latLong: LatLong?) {
        latLong?.apply {
            withString(LAST_KNOW_LOCATION_LAT, latitude.toString())
            withString(LAST_KNOW_LOCATION_LONG, longitude.toString())
            store()
        }
    }

    /**
     * Same parsing and failure cases as getLastKnownLocation, but on separate keys, so the panned
     * map position is kept apart from the last known location.
     */
    fun getLastKnownPanLocation(): LatLong? = getString(LAST_KNOW_PAN_LOCATION_LAT)?.let { latString ->
        getString(LAST_KNOW_PAN_LOCATION_LONG)?.let { longString -> LatLong(latString.toDouble(), longString.toDouble()) }
    }

    /**
     * Mirrors setLastKnownLocation: null is ignored and does not clear the saved pan position.
     */
    fun setLastKnownPanLocation(latLong: LatLong?) {
        latLong?.apply {
            withString(LAST_KNOW_PAN_LOCATION_LAT, latitude.toString())
            withString(LAST_KNOW_PAN_LOCATION_LONG, longitude.toString())
            store()
        }
    }

    /**
     * Zoom goes through the float helper, unlike the coordinates, which are stored as text.
     */
    fun getLastKnownZoomLevel(): Float? = getFloat(LAST_KNOWN_ZOOM_LEVEL)

    fun setLastKnownZoomLevel(value: Float?) = setFloat(LAST_KNOWN_ZOOM_LEVEL, value)

    fun getLastMapType(): String? = getString(LAST_MAP_TYPE)

    fun setLastMapType(value: String?) = setString(LAST_MAP_TYPE, value)

    fun isHidePlacesTearSheet(): Boolean? = getBoolean(HIDE_PLACES_TEAR_SHEET)

    fun setHidePlacesTearSheet(value: Boolean?) = setBoolean(HIDE_PLACES_TEAR_SHEET, value)

    fun isShowMapLongPressTapHouseholdTearSheet(): Boolean? = getBoolean(SHOW_MAP_LONG_PRESS_TAP_TEAR_SHEET)

    fun setShowMapLongPressTapHouseholdTearSheet(value: Boolean?) = setBoolean(SHOW_MAP_LONG_PRESS_TAP_TEAR_SHEET, value)

    fun isIgnoreLocationResolution(): Boolean? = getBoolean(IGNORE_LOCATION_RESOLUTION)

    fun setIgnoreLocationResolution(value: Boolean?) = setBoolean(IGNORE_LOCATION_RESOLUTION, value)

    fun isShowMeetinghouses(): Boolean? = getBoolean(SHOW_MEETINGHOUSES)

    fun setShowMeetinghouses(value: Boolean?) = setBoolean(SHOW_MEETINGHOUSES, value)

    fun isShowTemples(): Boolean? = getBoolean(SHOW_TEMPLES)

    fun setShowTemples(value: Boolean?) = setBoolean(SHOW_TEMPLES, value)

    fun isShowEvents(): Boolean? = getBoolean(SHOW_EVENTS)

    fun setShowEvents(value: Boolean?) = setBoolean(SHOW_EVENTS, value)

    fun isShowPlaces(): Boolean? = getBoolean(SHOW_PLACES)

    fun setShowPlaces(value: Boolean?) = setBoolean(SHOW_PLACES, value)

    fun isShowPeopleSuggested(): Boolean? = getBoolean(SHOW_PEOPLE_SUGGESTED)

    fun setShowPeopleSuggested(value: Boolean?) = setBoolean(SHOW_PEOPLE_SUGGESTED, value)
}
