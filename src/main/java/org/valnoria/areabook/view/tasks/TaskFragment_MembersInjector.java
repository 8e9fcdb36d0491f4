/*
 * Injects a TaskFragment with alerts, its TaskPresenter and a java.time Clock, fetching one value
 * from each stored provider inside injectMembers. Because the clock is injected, whoever binds the
 * Clock provider decides which clock the fragment reads time from.
 */
package org.valnoria.areabook.view.tasks;

import dagger.MembersInjector;

import java.time.Clock;

import javax.inject.Provider;

import org.valnoria.areabook.view.BaseFragment_MembersInjector;
import org.valnoria.areabook.view.alerts.Alerts;

public final class TaskFragment_MembersInjector implements MembersInjector<TaskFragment> {
  private final Provider<Alerts> alertsProvider;

  private final Provider<TaskPresenter> taskPresenterProvider;

  private final Provider<Clock> clockProvider;

  public TaskFragment_MembersInjector(Provider<Alerts> alertsProvider,
      Provider<TaskPresenter> taskPresenterProvider, Provider<Clock> clockProvider) {
    this.alertsProvider = alertsProvider;
    this.taskPresenterProvider = taskPresenterProvider;
    this.clockProvider = clockProvider;
  }

  public static MembersInjector<TaskFragment> create(Provider<Alerts> alertsProvider,
      Provider<TaskPresenter> taskPresenterProvider, Provider<Clock> clockProvider) {
    return new TaskFragment_MembersInjector(alertsProvider, taskPresenterProvider, clockProvider);
  }

  @Override
  public void injectMembers(TaskFragment instance) {
    // The order is alerts, presenter, then clock. Each provider is consulted once per call, so a
    // provider that returns new objects gives each injection its own.
    BaseFragment_MembersInjector.injectAlerts(instance, alertsProvider.get());
    injectTaskPresenter(instance, taskPresenterProvider.get());
    injectClock(instance, clockProvider.get());
  }

  /**
   * Direct assignment, so taskPresenter must be reachable from this package and not final.
   */
  public static void injectTaskPresenter(TaskFragment instance, TaskPresenter taskPresenter) {
    instance.taskPresenter = taskPresenter;
  }

  /**
   * Writes the field directly, so this works only while clock stays non-private and non-final.
   */
  public static void injectClock(TaskFragment instance, Clock clock) {
    instance.clock = clock;
  }
}
