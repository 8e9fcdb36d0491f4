package org.valnoria.areabook.view.map

//Results
const val CHOOSE_PIN_LOCATION_RESULT = "choose_pin_location_result"
/**
 * Result keys are public so callers can read the returned extras. Intent keys stay private to this
 * file.
 */
const val DEFINE_PLACE_BOUNDARY_RESULT = "define_place_boundaries_result"

//Intents
private const val INTENT_CHOOSE_START_LOCATION_ON_MAP = "choose_start_location_on_map"
private const val INTENT_DEFINE_PLACE_BOUNDARY_MODE = "define_place_boundaries_mode"
private const val INTENT_DEFINE_PLACE_BOUNDARY_INFO = "define_place_boundaries_info"
private const val INTENT_CHOOSE_DESTINATION_LOCATION_ON_MAP = "choose_destination_location_on_map"
private const val INTENT_START_LOCATION = "start_location"
private const val INTENT_DESTINATION_LOCATION = "destination_location"
private const val INTENT_PLACE_ID = "place_id"
private const val INTENT_PERSON_ID = "person_id"
private const val INTENT_CHOOSE_PIN_LOCATION_START_LAT_LONG = "choose_pin_location_start_lat_long"
private const val INTENT_IS_CHOOSE_PIN_LOCATION_MODE = "is_choose_pin_location_mode"

//UI configs
private const val BOTTOM_SHEET_HEIGHT_PERCENTAGE = 35f
