/*
 * Declares a stateless singleton that is one value of WeeklyPlanningPeopleListCategoryType.
 */
package org.valnoria.areabook.feature.weeklyplanning

data object FindThroughMembers : WeeklyPlanningPeopleListCategoryType
