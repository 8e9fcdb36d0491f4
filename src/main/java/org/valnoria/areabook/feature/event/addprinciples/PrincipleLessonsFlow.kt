/*
 * Returns the lessons ordered by sortOrder, and because the sort is stable, ties keep their input
 * order.
 */
package org.valnoria.areabook.feature.event.addprinciples

import org.valnoria.areabook.database.entities.PrincipleLesson

internal fun sortPrincipleLessons(
    principleLessons: List<PrincipleLesson>
): List<PrincipleLesson> {
    return principleLessons.sortedBy { it.sortOrder }
}
