package org.valnoria.areabook.domain.map

/**
 * A Float, the same type MapPreferences stores for the last known zoom.
 */
const val DEFAULT_ZOOM_LEVEL = 12f
