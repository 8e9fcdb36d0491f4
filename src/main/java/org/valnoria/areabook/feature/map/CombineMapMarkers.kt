/*
 * Concatenates event, place and meetinghouse markers into one list, in that order.
 */
package org.valnoria.areabook.feature.map

fun combineMapMarkers(
    eventMarkers: List<MapMarkerInfo>,
    placeMarkers: List<MapMarkerInfo>,
    meetinghouseMarkers: List<MapMarkerInfo>,
) = eventMarkers + placeMarkers + meetinghouseMarkers
