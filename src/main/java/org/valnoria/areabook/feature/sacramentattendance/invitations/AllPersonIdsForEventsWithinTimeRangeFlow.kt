/*
 * Collects the distinct personId values of the given events, keeping first-seen order.
 */
package org.valnoria.areabook.feature.sacramentattendance.invitations

import org.valnoria.areabook.database.entities.PersonEvent

internal fun allPersonIdsForEventsWithinTimeRangeFlow(
    list: List<PersonEvent>,
): List<String> =
    list.map { it.personId }.distinct()
