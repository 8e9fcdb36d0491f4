/*
 * Reorders people so each household's members are adjacent, with households in order of first
 * appearance.
 */
package org.valnoria.areabook.core.domain.person

import org.valnoria.areabook.core.data.dto.people.ListPerson

fun List<ListPerson>.groupByHousehold() =
    groupBy { it.householdId }
        .map { it.value }
        .flatten()
