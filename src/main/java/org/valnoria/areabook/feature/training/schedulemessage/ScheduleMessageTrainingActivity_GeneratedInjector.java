/*
 * Contract the component implements so Hilt_ScheduleMessageTrainingActivity.inject can hand it the
 * activity to inject.
 */
package org.valnoria.areabook.feature.training.schedulemessage;

public interface ScheduleMessageTrainingActivity_GeneratedInjector {
  void injectScheduleMessageTrainingActivity(
      ScheduleMessageTrainingActivity scheduleMessageTrainingActivity);
}
