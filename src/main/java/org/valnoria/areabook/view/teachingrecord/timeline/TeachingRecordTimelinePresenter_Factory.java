/*
 * Builds TeachingRecordTimelinePresenter objects for Dagger from five service providers. The
 * factory keeps one Provider per constructor argument. get() pulls a value from each provider and
 * passes them to newInstance, which calls the presenter constructor in a fixed order: timeline,
 * task, goal, person drop, then data privacy notification service. Every get() builds a new
 * presenter, and the providers alone decide whether the services themselves are shared between
 * presenters.
 */
package org.valnoria.areabook.view.teachingrecord.timeline;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.PersonDropService;
import org.valnoria.areabook.domain.TaskService;
import org.valnoria.areabook.domain.dataprivacy.DataPrivacyNotificationService;
import org.valnoria.areabook.domain.goal.GoalService;
import org.valnoria.areabook.domain.person.TimelineService;

public final class TeachingRecordTimelinePresenter_Factory implements Factory<TeachingRecordTimelinePresenter> {
  private final Provider<TimelineService> timelineServiceProvider;

  private final Provider<TaskService> taskServiceProvider;

  private final Provider<GoalService> goalServiceProvider;

  private final Provider<PersonDropService> personDropServiceProvider;

  private final Provider<DataPrivacyNotificationService> dataPrivacyNotificationServiceProvider;

  public TeachingRecordTimelinePresenter_Factory(Provider<TimelineService> timelineServiceProvider,
      Provider<TaskService> taskServiceProvider, Provider<GoalService> goalServiceProvider,
      Provider<PersonDropService> personDropServiceProvider,
      Provider<DataPrivacyNotificationService> dataPrivacyNotificationServiceProvider) {
    this.timelineServiceProvider = timelineServiceProvider;
    this.taskServiceProvider = taskServiceProvider;
    this.goalServiceProvider = goalServiceProvider;
    this.personDropServiceProvider = personDropServiceProvider;
    this.dataPrivacyNotificationServiceProvider = dataPrivacyNotificationServiceProvider;
  }

  @Override
  public TeachingRecordTimelinePresenter get() {
    // Providers are read left to right on each call. If one of them throws, the later providers
    // are never asked and the constructor does not run.
    return newInstance(timelineServiceProvider.get(), taskServiceProvider.get(), goalServiceProvider.get(), personDropServiceProvider.get(), dataPrivacyNotificationServiceProvider.get());
  }

  /**
   * Returns a fresh factory around the given providers. No factory instance is cached here, unlike
   * the holder pattern used for presenters that have no dependencies.
   */
  public static TeachingRecordTimelinePresenter_Factory create(
      Provider<TimelineService> timelineServiceProvider,
      Provider<TaskService> taskServiceProvider, Provider<GoalService> goalServiceProvider,
      Provider<PersonDropService> personDropServiceProvider,
      Provider<DataPrivacyNotificationService> dataPrivacyNotificationServiceProvider) {
    return new TeachingRecordTimelinePresenter_Factory(timelineServiceProvider, taskServiceProvider, goalServiceProvider, personDropServiceProvider, dataPrivacyNotificationServiceProvider);
  }

  /**
   * Takes ready-made services rather than providers, so a caller that already holds all five can
   * build a presenter without any provider wiring. The argument order must match the constructor
   * exactly.
   */
  public static TeachingRecordTimelinePresenter newInstance(TimelineService timelineService,
      TaskService taskService, GoalService goalService, PersonDropService personDropService,
      DataPrivacyNotificationService dataPrivacyNotificationService) {
    return new TeachingRecordTimelinePresenter(timelineService, taskService, goalService, personDropService, dataPrivacyNotificationService);
  }
}
