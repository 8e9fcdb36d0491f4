/*
 * Orders PersonAvailability items by the numeric value of their day of week; any other item type
 * fails the cast.
 */
package org.valnoria.areabook.view.teachingrecord.profile

import org.valnoria.areabook.data.entities.PersonAvailability

class PersonAvailabilityDayOfWeekComparator<T> :
    Comparator<T> {
  override fun compare(first: T, second: T): Int {
    return compareValues((first as PersonAvailability).dayOfWeek.value, (second as PersonAvailability).dayOfWeek.value)
  }
}
