// Stand-in for Mapbox's CoordinateBounds (com.mapbox.maps:android), which no registry here serves: a
// map region between its south-west and north-east corners.
package com.mapbox.maps

import com.google.android.gms.maps.model.LatLng

data class CoordinateBounds(val southwest: LatLng, val northeast: LatLng)
