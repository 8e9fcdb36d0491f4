/*
 * Converts between the app's LatLong type and the Google Maps LatLng type, copying latitude and
 * longitude unchanged.
 */
package org.valnoria.areabook.core.map

import com.google.android.gms.maps.model.LatLng

import org.valnoria.areabook.core.data.dto.map.LatLong

fun LatLong.toGoogleMapsLatLng() = LatLng(latitude, longitude)

fun LatLng.toLatLong() = LatLong(latitude, longitude)
