/*
 * Holds three map dot counts: places, meetinghouses and temples.
 */
package org.valnoria.areabook.view.map

class DotCount(numPlaces: Int, numMeetinghouses: Int, numTemples: Int) {
    val places = numPlaces
    val meetinghouses = numMeetinghouses
    val temples = numTemples
}
