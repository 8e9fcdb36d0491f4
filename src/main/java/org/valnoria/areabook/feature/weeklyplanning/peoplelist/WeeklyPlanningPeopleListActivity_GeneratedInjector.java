/*
 * Contract a component implements to inject the people-list activity's dependencies.
 */
package org.valnoria.areabook.feature.weeklyplanning.peoplelist;

public interface WeeklyPlanningPeopleListActivity_GeneratedInjector {
  void injectWeeklyPlanningPeopleListActivity(WeeklyPlanningPeopleListActivity weeklyPlanningPeopleListActivity);
}
