/*
 * Persists the map screen's last camera state, map type and display toggles as individual
 * SharedPreferences keys, reading and writing them through the getter and setter helpers inherited
 * from BasePreferences, which is also given the EncryptUtil. A coordinate is kept as a pair of
 * string keys, one for latitude and one for longitude, while zoom is a float and the toggles are
 * booleans. Every property is nullable, so an unset key comes back as null and the caller, such as
 * MapService, picks the default.
 */
package org.valnoria.areabook.domain.map

import android.content.SharedPreferences
import javax.inject.Inject
import org.valnoria.areabook.data.dto.map.LatLong
import org.valnoria.areabook.core.preferences.BasePreferences
import org.valnoria.mobile.util.EncryptUtil

private const val HIDE_PLACES_TEAR_SHEET = "hide_places_tear_sheet"
private const val DISMISSED_PLACES_TEAR_SHEET = "dismissed_places_tear_sheet"
const val LAST_KNOW_LOCATION_LAT = "last_known_location_lat"
const val LAST_KNOW_LOCATION_LONG = "last_known_location_long"
private const val LAST_KNOW_PAN_LOCATION_LAT = "last_known_pan_location_lat"
private const val LAST_KNOW_PAN_LOCATION_LONG = "last_known_pan_location_long"
private const val LAST_KNOWN_ZOOM_LEVEL = "last_known_zoom_level"
private const val IGNORE_LOCATION_RESOLUTION = "ignore_location_resolution"
private const val SHOW_MAP_LONG_PRESS_TAP_TEAR_SHEET = "show_map_long_press_tap_tear_sheet"
private const val LAST_MAP_TYPE = "last_map_type"
private const val SHOW_PLACES = "show_places"
private const val SHOW_MEETINGHOUSES = "show_meetinghouses"
private const val SHOW_TEMPLES = "show_temples"

class MapPreferences @Inject constructor(
    sharedPreferences: SharedPreferences,
    encryptUtil: EncryptUtil,
): BasePreferences<MapPreferences>(sharedPreferences, encryptUtil) {

    /**
     * Rebuilt only when both the latitude and longitude strings are present; if either key is
     * missing the result is null rather than a half-filled point.
     */
    var lastKnownLocation: LatLong?
        get() {
            val lat = getString(LAST_KNOW_LOCATION_LAT)
            val long = getString(LAST_KNOW_LOCATION_LONG)

            return if (lat != null && long != null) {
                LatLong(lat.toDouble(), long.toDouble())
            } else {
                null
            }
        }
        set(value) {
            // Assigning null is ignored and leaves the previous coordinates in place, so the
            // setter cannot clear this property; both values are staged with withString and then
            // written together by the single store() call.
            if (value != null) {
                withString(LAST_KNOW_LOCATION_LAT, value.latitude.toString())
                withString(LAST_KNOW_LOCATION_LONG, value.longitude.toString())
                store()
            }
        }

    var lastKnownZoomLevel: Float?
        get() = getFloat(LAST_KNOWN_ZOOM_LEVEL)
        set(value) = setFloat(LAST_KNOWN_ZOOM_LEVEL, value)

    /**
     * Uses the same two-string scheme as lastKnownLocation but under separate keys, so the panned
     * camera position and the device location are tracked independently; null assignments are
     * likewise ignored.
     */
    var lastKnownPanLocation: LatLong?
        get() {
            val lat = getString(LAST_KNOW_PAN_LOCATION_LAT)
            val long = getString(LAST_KNOW_PAN_LOCATION_LONG)

            return if (lat != null && long != null) {
                LatLong(lat.toDouble(), long.toDouble())
            } else {
                null
            }
        }
        set(value) {
            if (value != null) {
                withString(LAST_KNOW_PAN_LOCATION_LAT, value.latitude.toString())
                withString(LAST_KNOW_PAN_LOCATION_LONG, value.longitude.toString())
                store()
            }
        }

    var isIgnoreLocationResolution: Boolean?
        get() = getBoolean(IGNORE_LOCATION_RESOLUTION)
        set(value) = setBoolean(IGNORE_LOCATION_RESOLUTION, value)

    var isHidePlacesTearSheet: Boolean?
        get() = getBoolean(HIDE_PLACES_TEAR_SHEET)
        set(value) = setBoolean(HIDE_PLACES_TEAR_SHEET, value)

    var isDismissedPlacesTearSheet: Boolean?
        get() = getBoolean(DISMISSED_PLACES_TEAR_SHEET)
        set(value) = setBoolean(DISMISSED_PLACES_TEAR_SHEET, value)

    var isShowMapLongPressTapHouseholdTearSheet: Boolean?
        get() = getBoolean(SHOW_MAP_LONG_PRESS_TAP_TEAR_SHEET)
        set(value) = setBoolean(SHOW_MAP_LONG_PRESS_TAP_TEAR_SHEET, value)

    /**
     * Holds the map type as text; MapService converts it to and from MapType.
     */
    var lastMapType: String?
        get() = getString(LAST_MAP_TYPE)
        set(value) = setString(LAST_MAP_TYPE, value)

    var isShowPlaces: Boolean?
        get() = getBoolean(SHOW_PLACES)
        set(value) = setBoolean(SHOW_PLACES, value)

    var isShowMeetinghouses: Boolean?
        get() = getBoolean(SHOW_MEETINGHOUSES)
        set(value) = setBoolean(SHOW_MEETINGHOUSES, value)

    var isShowTemples: Boolean?
        get() = getBoolean(SHOW_TEMPLES)
        set(value) = setBoolean(SHOW_TEMPLES, value)
}
