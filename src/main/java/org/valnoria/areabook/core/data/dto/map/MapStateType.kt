/*
 * Lists the map modes: default, location selection, choosing a route start or destination, smart
 * sort list, place boundary and pin choice.
 */
package org.valnoria.areabook.core.data.dto.map

enum class MapStateType {
    DEFAULT,
    LOCATION_SELECTED,
    LOCATION_SELECTED_IN_CHOOSE_START_LOCATION_ON_MAP,
    LOCATION_SELECTED_IN_CHOOSE_DESTINATION_LOCATION_ON_MAP,
    CHOOSE_START_LOCATION_ON_MAP,
    CHOOSE_DESTINATION_LOCATION_ON_MAP,
    SMART_SORT_LIST,
    DEFINE_PLACE_BOUNDARY,
    CHOOSE_PIN_LOCATION
}
