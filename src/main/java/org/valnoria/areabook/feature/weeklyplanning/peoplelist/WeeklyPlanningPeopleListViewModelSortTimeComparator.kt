/*
 * Orders plan items by ascending sortTime, the same key that futurePlanItems sorts by.
 */
package org.valnoria.areabook.feature.weeklyplanning.peoplelist

import org.valnoria.areabook.feature.weeklyplanning.PlanItem
import org.valnoria.areabook.feature.weeklyplanning.sortTime

val SortTimeComparator: Comparator<PlanItem> = compareBy { it.sortTime }
