/*
 * Picks the RSVP with the earliest rsvpDate, skipping entries without a date; gives null when none
 * has one.
 */
package org.valnoria.areabook.core.person.timeline

import org.valnoria.areabook.database.entities.PersonRsvp

internal fun personFirstRsvp(list: List<PersonRsvp>): PersonRsvp? {
    return list
        .filter {
            it.rsvpDate != null
        }
        .minByOrNull {
            it.rsvpDate!!
        }
}
