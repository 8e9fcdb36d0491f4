package org.valnoria.areabook.feature.map.google

/**
 * Event markers count down from this z-index by 0.00001 per location.
 */
internal const val EVENT_DOT_START_Z_INDEX = 5f
