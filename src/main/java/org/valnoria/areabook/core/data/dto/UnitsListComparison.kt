/*
 * Carries the unit ids added and removed between two unit lists.
 */
package org.valnoria.areabook.core.data.dto

class UnitsListComparison(
    val addedUnits: Set<Long>,
    val removedUnits: Set<Long>
)
