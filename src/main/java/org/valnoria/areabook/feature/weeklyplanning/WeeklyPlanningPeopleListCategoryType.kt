package org.valnoria.areabook.feature.weeklyplanning

/**
 * A kind of weekly-planning people list: the planning lists (WeeklyPlanningPeopleType) and the
 * previously-taught finding filters (FindThroughPreviouslyTaughtFilterType, in its own package).
 */
interface WeeklyPlanningPeopleListCategoryType
