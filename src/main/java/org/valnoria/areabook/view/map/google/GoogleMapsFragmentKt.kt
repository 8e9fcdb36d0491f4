package org.valnoria.areabook.view.map.google

/**
 * A higher z-index draws on top, so the location pin stays above every dot layer.
 */
const val LOCATION_PIN_Z_INDEX = 10f
const val HOUSEHOLD_DOT_START_Z_INDEX = 5f
const val TEMPLE_DOT_START_Z_INDEX = 3f
const val MEETINGHOUSE_DOT_START_Z_INDEX = 3f
const val PLACES_INFO_START_Z_INDEX = 4f
const val PLACES_AVOID_START_Z_INDEX = 6f
const val OTHER_PROS_AREA_INFO_DOT_START_Z_INDEX = 3f

const val BOUNDARY_WIDTH = 5f
