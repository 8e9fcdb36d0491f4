package org.valnoria.areabook.feature.weeklyplanning.otherfindingactivities;

// Interface for the injector of OtherFindingActivitiesActivity, responsible for providing a mechanism to inject dependencies into the activity.
public interface OtherFindingActivitiesActivity_GeneratedInjector {
  // Injects dependencies into the OtherFindingActivitiesActivity.
  void injectOtherFindingActivitiesActivity(OtherFindingActivitiesActivity otherFindingActivitiesActivity);
}
