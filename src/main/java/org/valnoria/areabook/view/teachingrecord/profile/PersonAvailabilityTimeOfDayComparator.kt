/*
 * Orders PersonAvailability items by their time-of-day id, so sorting follows id order; any other
 * item type fails the cast.
 */
package org.valnoria.areabook.view.teachingrecord.profile

import org.valnoria.areabook.data.entities.PersonAvailability

class PersonAvailabilityTimeOfDayComparator<T> :
    Comparator<T> {
  override fun compare(first: T, second: T): Int {
    return compareValues((first as PersonAvailability).timeOfDay.availabilityTimeOfDayId, (second as PersonAvailability).timeOfDay.availabilityTimeOfDayId)
  }
}
