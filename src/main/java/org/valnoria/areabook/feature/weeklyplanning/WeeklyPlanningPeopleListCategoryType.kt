package org.valnoria.areabook.feature.weeklyplanning

/**
 * Being sealed, its implementations must sit in this module and package.
 */
sealed interface WeeklyPlanningPeopleListCategoryType
