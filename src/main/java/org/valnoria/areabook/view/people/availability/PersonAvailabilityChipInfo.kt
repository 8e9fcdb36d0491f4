package org.valnoria.areabook.view.people.availability

/**
 * What one availability chip shows: a whole day, or a day with its time of day.
 */
data class PersonAvailabilityChipInfo(val text: String)
